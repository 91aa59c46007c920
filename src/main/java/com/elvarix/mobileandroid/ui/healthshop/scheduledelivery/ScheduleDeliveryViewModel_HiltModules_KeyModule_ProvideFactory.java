/*
 * Exposes KeyModule's name string as a Dagger Factory. Both get() and provide() delegate to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result. create() returns a
 * single shared instance held in a holder class, which the JVM initialises on first access.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScheduleDeliveryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

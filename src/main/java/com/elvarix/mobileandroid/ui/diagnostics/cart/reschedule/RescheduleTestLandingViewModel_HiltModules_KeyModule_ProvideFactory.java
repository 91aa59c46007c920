/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * yield the view model's class-name key, and create() returns one lazily built shared factory.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RescheduleTestLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RescheduleTestLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(RescheduleTestLandingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RescheduleTestLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RescheduleTestLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

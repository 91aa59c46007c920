/*
 * Wraps ScheduleLabTestViewModel's key string as a Dagger Factory<String>. create returns a single
 * shared instance, which the holder class builds lazily on first access. get and provide both
 * return KeyModule.provide's value after checkNotNullFromProvides rejects a null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScheduleLabTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleLabTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

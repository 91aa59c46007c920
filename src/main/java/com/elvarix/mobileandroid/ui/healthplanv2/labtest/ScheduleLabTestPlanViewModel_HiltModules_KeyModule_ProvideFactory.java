/*
 * Exposes KeyModule's view-model name to Dagger as a stateless Factory whose get() delegates to
 * provide().
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleLabTestPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleLabTestPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every call returns the one instance kept in the holder class,
    // which the JVM creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScheduleLabTestPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleLabTestPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleLabTestPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

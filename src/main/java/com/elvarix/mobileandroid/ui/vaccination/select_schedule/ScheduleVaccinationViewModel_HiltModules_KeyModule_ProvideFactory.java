/*
 * Turns KeyModule.provide for ScheduleVaccinationViewModel into a stateless Factory<String>. Both
 * get and the static provide yield the class-name string after a non-null check, and create
 * returns one shared instance from a lazily loaded holder.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method would throw here rather than reach the caller.
    return Preconditions.checkNotNullFromProvides(ScheduleVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

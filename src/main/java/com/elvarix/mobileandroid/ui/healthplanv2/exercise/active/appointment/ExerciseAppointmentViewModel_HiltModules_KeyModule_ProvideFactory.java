/*
 * Exposes the appointment view model's KeyModule string as a Dagger Factory. The create method
 * returns a single shared instance held in InstanceHolder. Both get and provide delegate to
 * KeyModule.provide, and checkNotNullFromProvides throws if that call returns null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseAppointmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseAppointmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers ExerciseAppointmentViewModel with Hilt through two Dagger modules. BindsModule binds
 * the instance as a ViewModel into a map under its fully qualified class name. KeyModule adds that
 * same name to a string set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseAppointmentViewModel_HiltModules {
  private ExerciseAppointmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel")
    public abstract ViewModel binds(ExerciseAppointmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel";
    }
  }
}

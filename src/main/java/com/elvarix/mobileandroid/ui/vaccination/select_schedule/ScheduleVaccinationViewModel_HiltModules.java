/*
 * Declares Dagger modules for ScheduleVaccinationViewModel. BindsModule adds the instance to a
 * ViewModel map keyed by the fully qualified class name, and KeyModule adds the same name to a
 * string set.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScheduleVaccinationViewModel_HiltModules {
  private ScheduleVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's returned string are the same literal, so both refer to
     * ScheduleVaccinationViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.select_schedule.ScheduleVaccinationViewModel")
    public abstract ViewModel binds(ScheduleVaccinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.select_schedule.ScheduleVaccinationViewModel";
    }
  }
}

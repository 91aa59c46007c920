/*
 * Registers RescheduleVaccinationViewModel with Dagger multibindings. KeyModule adds its fully
 * qualified class name to a string set, and BindsModule maps that same string to the view model in
 * a ViewModel map. Renaming one literal without the other breaks the pairing.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RescheduleVaccinationViewModel_HiltModules {
  private RescheduleVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.reschedule.RescheduleVaccinationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.reschedule.RescheduleVaccinationViewModel")
    public abstract ViewModel binds(RescheduleVaccinationViewModel vm);
  }
}

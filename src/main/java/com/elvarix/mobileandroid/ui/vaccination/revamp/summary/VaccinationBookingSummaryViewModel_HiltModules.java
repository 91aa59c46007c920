/*
 * Two Dagger modules register VaccinationBookingSummaryViewModel under its fully qualified class
 * name. BindsModule binds the instance into a map of ViewModels keyed by that string, and
 * KeyModule adds the same string to a set of keys.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccinationBookingSummaryViewModel_HiltModules {
  private VaccinationBookingSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.revamp.summary.VaccinationBookingSummaryViewModel")
    public abstract ViewModel binds(VaccinationBookingSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey on BindsModule.binds character for character, so the key set
      // and the view model map refer to the same entry.
      return "com.elvarix.mobileandroid.ui.vaccination.revamp.summary.VaccinationBookingSummaryViewModel";
    }
  }
}

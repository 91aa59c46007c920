/*
 * Registers VaccinationDetailViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a set of strings. BindsModule puts the view model into a
 * ViewModel map keyed by the same name.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccinationDetailViewModel_HiltModules {
  private VaccinationDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds character for character; otherwise the key in the
      // set finds no entry in the map.
      return "com.elvarix.mobileandroid.ui.vaccination.detail.VaccinationDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.detail.VaccinationDetailViewModel")
    public abstract ViewModel binds(VaccinationDetailViewModel vm);
  }
}

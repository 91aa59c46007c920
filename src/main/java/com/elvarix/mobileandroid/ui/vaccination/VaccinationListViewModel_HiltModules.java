package com.elvarix.mobileandroid.ui.vaccination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A generated module is used to satisfy binding resolution requirements in Hilt. The methods in
 * this class should only be called by Hilt.
 */
public final class VaccinationListViewModel_HiltModules {
  private VaccinationListViewModel_HiltModules() {
  }

  /**
   * Adds VaccinationListViewModel to the ViewModel map, keyed by its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.VaccinationListViewModel")
    public abstract ViewModel binds(VaccinationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the same name into the key set Hilt uses to recognise this view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.VaccinationListViewModel";
    }
  }
}

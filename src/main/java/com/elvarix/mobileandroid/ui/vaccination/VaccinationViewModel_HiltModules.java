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
public final class VaccinationViewModel_HiltModules {
  private VaccinationViewModel_HiltModules() {
  }

  /**
   * Registers VaccinationViewModel in the ViewModel map under its fully qualified class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.VaccinationViewModel")
    public abstract ViewModel binds(VaccinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to the set of keys marking Hilt view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.vaccination.VaccinationViewModel";
    }
  }
}

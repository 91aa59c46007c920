package com.elvarix.mobileandroid.ui.specialoffer.packagedetails;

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
public final class SpecialOfferPackageDetailsViewModel_HiltModules {
  private SpecialOfferPackageDetailsViewModel_HiltModules() {
  }

  /**
   * Contributes the view model to Hilt's map of ViewModel bindings, keyed by its fully qualified
   * class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailsViewModel")
    public abstract ViewModel binds(SpecialOfferPackageDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name to the set of keys Hilt recognises as injectable view models.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailsViewModel";
    }
  }
}

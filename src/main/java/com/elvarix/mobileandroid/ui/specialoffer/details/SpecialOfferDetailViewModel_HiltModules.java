/*
 * Registers SpecialOfferDetailViewModel with Dagger through two modules. BindsModule maps the view
 * model's fully qualified class name to the view model in a multibound ViewModel map. KeyModule
 * adds the same name to a multibound String set, so the two literals must match.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialOfferDetailViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated; only its nested
   * modules are used.
   */
  private SpecialOfferDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailViewModel")
    public abstract ViewModel binds(SpecialOfferDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailViewModel";
    }
  }
}

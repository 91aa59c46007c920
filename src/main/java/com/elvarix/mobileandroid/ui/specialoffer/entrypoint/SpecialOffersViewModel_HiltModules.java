/*
 * Registers SpecialOffersViewModel with Dagger. BindsModule places the view model in a multibound
 * ViewModel map under its fully qualified class name, and KeyModule contributes the identical name
 * to a multibound String set. The two literals must therefore stay equal.
 */
package com.elvarix.mobileandroid.ui.specialoffer.entrypoint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialOffersViewModel_HiltModules {
  /**
   * The constructor is private and never called here; the class only holds the two nested modules.
   */
  private SpecialOffersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.specialoffer.entrypoint.SpecialOffersViewModel")
    public abstract ViewModel binds(SpecialOffersViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.specialoffer.entrypoint.SpecialOffersViewModel";
    }
  }
}

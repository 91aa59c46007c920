/*
 * Registers SpecialOfferListViewModel with Dagger. BindsModule binds it into a multibound
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * multibound String set. The two strings must stay identical.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialOfferListViewModel_HiltModules {
  /**
   * This private constructor blocks instantiation of the grouping class; Dagger reads only the
   * nested modules.
   */
  private SpecialOfferListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.specialoffer.list.SpecialOfferListViewModel")
    public abstract ViewModel binds(SpecialOfferListViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.specialoffer.list.SpecialOfferListViewModel";
    }
  }
}

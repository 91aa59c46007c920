/*
 * Registers HealthShopSearchViewModel through two Dagger modules. BindsModule puts it into a map
 * of ViewModel bindings, keyed by its fully qualified class name. KeyModule contributes that same
 * name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.healthshop.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthShopSearchViewModel_HiltModules {
  private HealthShopSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.search.HealthShopSearchViewModel")
    public abstract ViewModel binds(HealthShopSearchViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, since both entries name the same view
      // model.
      return "com.elvarix.mobileandroid.ui.healthshop.search.HealthShopSearchViewModel";
    }
  }
}

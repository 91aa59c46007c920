/*
 * Registers HealthShopCartViewModel with Hilt's view model lookup: BindsModule adds the view model
 * to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthShopCartViewModel_HiltModules {
  private HealthShopCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.cart.HealthShopCartViewModel")
    public abstract ViewModel binds(HealthShopCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthshop.cart.HealthShopCartViewModel";
    }
  }
}

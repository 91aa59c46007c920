/*
 * Registers HealthShopViewModel with Hilt. BindsModule places the view model in a ViewModel map
 * under its fully qualified class name. KeyModule contributes that same name to a string set.
 */
package com.elvarix.mobileandroid.ui.healthshop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthShopViewModel_HiltModules {
  private HealthShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide() must match exactly, or the two
     * registrations refer to different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.HealthShopViewModel")
    public abstract ViewModel binds(HealthShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthshop.HealthShopViewModel";
    }
  }
}

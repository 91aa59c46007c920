/*
 * Registers PlacesViewModel with Hilt. BindsModule places it in a multibound ViewModel map under
 * its fully qualified class name, and KeyModule adds the same name to a multibound string set, so
 * both string literals need to stay identical.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlacesViewModel_HiltModules {
  private PlacesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.PlacesViewModel")
    public abstract ViewModel binds(PlacesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.PlacesViewModel";
    }
  }
}

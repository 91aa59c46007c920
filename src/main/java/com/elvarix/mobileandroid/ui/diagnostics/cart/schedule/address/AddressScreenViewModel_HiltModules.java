/*
 * Registers AddressScreenViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a multibound ViewModel map keyed by its fully qualified class name, and KeyModule
 * adds that same name to a multibound set of strings, so the two literals must stay identical.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressScreenViewModel_HiltModules {
  private AddressScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.AddressScreenViewModel")
    public abstract ViewModel binds(AddressScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.AddressScreenViewModel";
    }
  }
}

/*
 * Registers OrderDetailViewModel with Hilt through two modules: BindsModule puts the view model
 * into a map of ViewModel keyed by its qualified class name, and KeyModule adds that same name to
 * a set of keys.
 */
package com.elvarix.mobileandroid.ui.orderdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.orderdetail.OrderDetailViewModel")
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey in BindsModule, or the key set and the map entry no
      // longer line up.
      return "com.elvarix.mobileandroid.ui.orderdetail.OrderDetailViewModel";
    }
  }
}

/*
 * Registers OrdersLabTestViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class name to a set of strings, and BindsModule puts the ViewModel into a
 * string-keyed map of ViewModel bindings.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersLabTestViewModel_HiltModules {
  private OrdersLabTestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.ordersnew.labtest.OrdersLabTestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns, or the set entry and the map entry will
     * not name the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.ordersnew.labtest.OrdersLabTestViewModel")
    public abstract ViewModel binds(OrdersLabTestViewModel vm);
  }
}

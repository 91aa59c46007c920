/*
 * Registers OrdersHealthShopViewModel with Dagger. BindsModule places the view model in a
 * ViewModel map under its fully qualified class name, and KeyModule places that same name in a
 * string set, so both collections carry matching keys.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersHealthShopViewModel_HiltModules {
  private OrdersHealthShopViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.ordersnew.healthshop.OrdersHealthShopViewModel")
    public abstract ViewModel binds(OrdersHealthShopViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay the same as the StringKey on binds, since the map key and this set entry
      // must refer to the same view model.
      return "com.elvarix.mobileandroid.ui.ordersnew.healthshop.OrdersHealthShopViewModel";
    }
  }
}

/*
 * Hands out the OrdersHealthShopViewModel key string through a Dagger factory, failing if the
 * module method returns null. Because the factory keeps no state, create returns one shared
 * instance.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersHealthShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersHealthShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrdersHealthShopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call and only once, even under concurrent access.
   */
  private static final class InstanceHolder {
    private static final OrdersHealthShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersHealthShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands KeyModule's class-name string to Dagger through one shared, stateless factory object.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailHealthShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailHealthShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder only when create() first reaches it, so INSTANCE is built
    // lazily and just once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; here it passes the
    // literal through unchanged.
    return Preconditions.checkNotNullFromProvides(OrderDetailHealthShopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailHealthShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailHealthShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

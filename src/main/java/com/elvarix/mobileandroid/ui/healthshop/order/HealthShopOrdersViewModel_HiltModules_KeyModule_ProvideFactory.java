/*
 * Exposes the orders view model name from KeyModule as a Dagger Factory<String>. One shared
 * instance comes from a lazily loaded holder, and get() delegates to the static provide.
 */
package com.elvarix.mobileandroid.ui.healthshop.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthShopOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthShopOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers of this factory
    // always receive a non-null name.
    return Preconditions.checkNotNullFromProvides(HealthShopOrdersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthShopOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthShopOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

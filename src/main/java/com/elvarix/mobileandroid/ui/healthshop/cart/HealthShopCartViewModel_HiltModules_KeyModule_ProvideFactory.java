/*
 * Exposes KeyModule's view model name as a Dagger Factory<String>. create always returns one
 * shared instance, and every get() delegates to the static provide, which rejects a null result
 * from the module.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthShopCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthShopCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthShopCartViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create() first touches it, relying on JVM
   * class initialization for one-time, thread-safe setup.
   */
  private static final class InstanceHolder {
    private static final HealthShopCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthShopCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

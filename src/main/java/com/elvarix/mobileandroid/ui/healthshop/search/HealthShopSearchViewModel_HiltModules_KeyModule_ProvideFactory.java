/*
 * Exposes KeyModule's name string as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result. create() returns a
 * single shared instance that a holder class initialises on first access.
 */
package com.elvarix.mobileandroid.ui.healthshop.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthShopSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the HealthShopViewModel name from KeyModule as a Factory<String>. get() delegates to
 * provide(), which checks that the string is non-null. create() always returns one shared
 * instance.
 */
package com.elvarix.mobileandroid.ui.healthshop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthShopViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built on the first call to create(), and class initialization makes that setup
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final HealthShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

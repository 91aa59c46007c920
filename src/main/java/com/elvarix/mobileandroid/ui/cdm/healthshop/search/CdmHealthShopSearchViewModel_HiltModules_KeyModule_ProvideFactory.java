/*
 * Supplies the health-shop search view-model key to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide() and rejects a null result. create() always returns the single instance held
 * by the nested class, which is created on first access.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdmHealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CdmHealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CdmHealthShopSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CdmHealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CdmHealthShopSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the health-shop view-model key to Dagger as a Factory<String>. It delegates to
 * KeyModule.provide() and fails on a null result. create() returns one shared instance, which is
 * created lazily when the nested holder class is first loaded.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdmHealthShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CdmHealthShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CdmHealthShopViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CdmHealthShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CdmHealthShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

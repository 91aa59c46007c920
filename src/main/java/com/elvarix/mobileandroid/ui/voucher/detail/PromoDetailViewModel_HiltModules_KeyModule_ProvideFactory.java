/*
 * Wraps the PromoDetailViewModel key module as a Factory<String> with no state. get calls the
 * static provide, which null-checks the class-name string from KeyModule, and create returns the
 * single instance kept in the holder class.
 */
package com.elvarix.mobileandroid.ui.voucher.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the VoucherListViewModel key string to Dagger through one factory instance shared by
 * all callers.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created lazily when InstanceHolder is first touched, and the same object is
    // returned on every call after that.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The value from KeyModule.provide is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(VoucherListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoucherListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the VoucherDetailViewModel key string to Dagger through a single factory instance that
 * is reused.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building INSTANCE until the first create call, and later calls
    // return that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call fails on a null result from KeyModule.provide rather than passing null on.
    return Preconditions.checkNotNullFromProvides(VoucherDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

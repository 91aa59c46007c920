/*
 * Hands KeyModule's class-name string to Dagger as a Factory<String>. create always returns one
 * shared instance, built lazily through a nested holder class. get and the static provide both
 * return the module's string.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyVoucherRedemptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoyaltyVoucherRedemptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no null key is ever
    // contributed.
    return Preconditions.checkNotNullFromProvides(LoyaltyVoucherRedemptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoyaltyVoucherRedemptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyVoucherRedemptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Declares the hook Dagger calls to fill a LoyaltyVoucherRedemptionFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher;

public interface LoyaltyVoucherRedemptionFragment_GeneratedInjector {
  void injectLoyaltyVoucherRedemptionFragment(
      LoyaltyVoucherRedemptionFragment loyaltyVoucherRedemptionFragment);
}

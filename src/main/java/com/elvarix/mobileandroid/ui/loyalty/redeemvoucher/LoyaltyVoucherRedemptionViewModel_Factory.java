/*
 * Builds a LoyaltyVoucherRedemptionViewModel for Dagger from a single voucher-redemption use case.
 * The constructor or create stores its provider. Each get resolves the provider and passes the
 * result to newInstance, which calls the view model's constructor.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyVoucherRedemptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoyaltyVoucherRedemptionViewModel_Factory implements Factory<LoyaltyVoucherRedemptionViewModel> {
  // Left unresolved until get, so the use case is fetched only when a view model is built.
  private final Provider<GetLoyaltyVoucherRedemptionUseCase> loyaltyVoucherRedemptionUseCaseProvider;

  public LoyaltyVoucherRedemptionViewModel_Factory(
      Provider<GetLoyaltyVoucherRedemptionUseCase> loyaltyVoucherRedemptionUseCaseProvider) {
    this.loyaltyVoucherRedemptionUseCaseProvider = loyaltyVoucherRedemptionUseCaseProvider;
  }

  @Override
  public LoyaltyVoucherRedemptionViewModel get() {
    // A new view model is built on every call, while the use case's binding decides whether it is
    // shared.
    return newInstance(loyaltyVoucherRedemptionUseCaseProvider.get());
  }

  public static LoyaltyVoucherRedemptionViewModel_Factory create(
      Provider<GetLoyaltyVoucherRedemptionUseCase> loyaltyVoucherRedemptionUseCaseProvider) {
    return new LoyaltyVoucherRedemptionViewModel_Factory(loyaltyVoucherRedemptionUseCaseProvider);
  }

  // Static path for callers that already hold the use case.
  public static LoyaltyVoucherRedemptionViewModel newInstance(
      GetLoyaltyVoucherRedemptionUseCase loyaltyVoucherRedemptionUseCase) {
    return new LoyaltyVoucherRedemptionViewModel(loyaltyVoucherRedemptionUseCase);
  }
}

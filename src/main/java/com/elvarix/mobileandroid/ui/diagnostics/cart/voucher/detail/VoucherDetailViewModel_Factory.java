/*
 * Builds VoucherDetailViewModel instances for Dagger from two providers: one for the
 * loyalty-voucher-detail use case and one for the promo-code use case. The constructor stores both
 * providers. Each get() call draws one value from each provider and passes them through
 * newInstance to the view-model constructor, with the detail use case first. create wraps the
 * providers in a new factory. newInstance accepts use cases that are already built.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail;

import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyVoucherDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherDetailViewModel_Factory implements Factory<VoucherDetailViewModel> {
  private final Provider<GetLoyaltyVoucherDetailUseCase> getLoyaltyVoucherDetailUseCaseProvider;

  private final Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider;

  public VoucherDetailViewModel_Factory(
      Provider<GetLoyaltyVoucherDetailUseCase> getLoyaltyVoucherDetailUseCaseProvider,
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider) {
    this.getLoyaltyVoucherDetailUseCaseProvider = getLoyaltyVoucherDetailUseCaseProvider;
    this.setPromoCodeUseCaseProvider = setPromoCodeUseCaseProvider;
  }

  @Override
  public VoucherDetailViewModel get() {
    // Both providers are read again on every call, so whether use cases are shared follows the
    // scoping of their providers.
    return newInstance(getLoyaltyVoucherDetailUseCaseProvider.get(), setPromoCodeUseCaseProvider.get());
  }

  public static VoucherDetailViewModel_Factory create(
      Provider<GetLoyaltyVoucherDetailUseCase> getLoyaltyVoucherDetailUseCaseProvider,
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider) {
    return new VoucherDetailViewModel_Factory(getLoyaltyVoucherDetailUseCaseProvider, setPromoCodeUseCaseProvider);
  }

  public static VoucherDetailViewModel newInstance(
      GetLoyaltyVoucherDetailUseCase getLoyaltyVoucherDetailUseCase,
      SetPromoCodeUseCase setPromoCodeUseCase) {
    return new VoucherDetailViewModel(getLoyaltyVoucherDetailUseCase, setPromoCodeUseCase);
  }
}

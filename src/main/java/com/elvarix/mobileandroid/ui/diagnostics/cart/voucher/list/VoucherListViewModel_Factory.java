/*
 * Builds VoucherListViewModel instances for Dagger from providers of a loyalty-vouchers use case
 * and a promo-code use case. The providers are kept as given. Every get() call takes one value
 * from each provider and forwards them to newInstance, which calls the view-model constructor with
 * the vouchers use case first. create builds a factory around the providers. newInstance accepts
 * ready use cases.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list;

import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyVouchersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherListViewModel_Factory implements Factory<VoucherListViewModel> {
  private final Provider<GetLoyaltyVouchersUseCase> getLoyaltyVouchersUseCaseProvider;

  private final Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider;

  public VoucherListViewModel_Factory(
      Provider<GetLoyaltyVouchersUseCase> getLoyaltyVouchersUseCaseProvider,
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider) {
    this.getLoyaltyVouchersUseCaseProvider = getLoyaltyVouchersUseCaseProvider;
    this.setPromoCodeUseCaseProvider = setPromoCodeUseCaseProvider;
  }

  @Override
  public VoucherListViewModel get() {
    // Values are fetched from the providers on each call, so the scoping of the providers decides
    // whether instances are reused.
    return newInstance(getLoyaltyVouchersUseCaseProvider.get(), setPromoCodeUseCaseProvider.get());
  }

  public static VoucherListViewModel_Factory create(
      Provider<GetLoyaltyVouchersUseCase> getLoyaltyVouchersUseCaseProvider,
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider) {
    return new VoucherListViewModel_Factory(getLoyaltyVouchersUseCaseProvider, setPromoCodeUseCaseProvider);
  }

  public static VoucherListViewModel newInstance(
      GetLoyaltyVouchersUseCase getLoyaltyVouchersUseCase,
      SetPromoCodeUseCase setPromoCodeUseCase) {
    return new VoucherListViewModel(getLoyaltyVouchersUseCase, setPromoCodeUseCase);
  }
}

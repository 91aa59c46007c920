/*
 * Builds PromoDetailViewModel for Dagger from a single GetPromoDetailUseCase provider. get()
 * resolves the provider and hands the use case to newInstance, which calls the constructor. create
 * wraps a given provider in a new factory.
 */
package com.elvarix.mobileandroid.ui.voucher.detail;

import com.elvarix.mobileandroid.domain.promo.usecase.GetPromoDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoDetailViewModel_Factory implements Factory<PromoDetailViewModel> {
  private final Provider<GetPromoDetailUseCase> useCaseProvider;

  public PromoDetailViewModel_Factory(Provider<GetPromoDetailUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PromoDetailViewModel get() {
    // The provider is queried on every call, and each call yields a new ViewModel.
    return newInstance(useCaseProvider.get());
  }

  public static PromoDetailViewModel_Factory create(
      Provider<GetPromoDetailUseCase> useCaseProvider) {
    return new PromoDetailViewModel_Factory(useCaseProvider);
  }

  public static PromoDetailViewModel newInstance(GetPromoDetailUseCase useCase) {
    return new PromoDetailViewModel(useCase);
  }
}

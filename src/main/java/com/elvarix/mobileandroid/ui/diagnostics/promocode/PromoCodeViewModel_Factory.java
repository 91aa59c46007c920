/*
 * Builds PromoCodeViewModel instances for Dagger. get pulls a SetPromoCodeUseCase from the stored
 * provider on each call and passes it to newInstance, which calls the constructor. create wraps a
 * provider into a new factory.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode;

import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider;

  public PromoCodeViewModel_Factory(Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider) {
    this.setPromoCodeUseCaseProvider = setPromoCodeUseCaseProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    // The provider is resolved at call time, so each get call asks it again and builds a separate
    // ViewModel.
    return newInstance(setPromoCodeUseCaseProvider.get());
  }

  public static PromoCodeViewModel_Factory create(
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider) {
    return new PromoCodeViewModel_Factory(setPromoCodeUseCaseProvider);
  }

  public static PromoCodeViewModel newInstance(SetPromoCodeUseCase setPromoCodeUseCase) {
    return new PromoCodeViewModel(setPromoCodeUseCase);
  }
}

/*
 * Builds ReferralCodeViewModel instances for Dagger from a SetReferralCodeUseCase provider. get
 * resolves the provider on every call and passes the use case to newInstance, which invokes the
 * constructor. create wraps a provider into a new factory.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode;

import com.elvarix.mobileandroid.domain.cart.usecase.SetReferralCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralCodeViewModel_Factory implements Factory<ReferralCodeViewModel> {
  private final Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider;

  public ReferralCodeViewModel_Factory(
      Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider) {
    this.setReferralCodeUseCaseProvider = setReferralCodeUseCaseProvider;
  }

  @Override
  public ReferralCodeViewModel get() {
    // Nothing is cached here: two get calls produce two ViewModels, which share a use case only if
    // its binding is scoped.
    return newInstance(setReferralCodeUseCaseProvider.get());
  }

  public static ReferralCodeViewModel_Factory create(
      Provider<SetReferralCodeUseCase> setReferralCodeUseCaseProvider) {
    return new ReferralCodeViewModel_Factory(setReferralCodeUseCaseProvider);
  }

  public static ReferralCodeViewModel newInstance(
      SetReferralCodeUseCase setReferralCodeUseCase) {
    return new ReferralCodeViewModel(setReferralCodeUseCase);
  }
}

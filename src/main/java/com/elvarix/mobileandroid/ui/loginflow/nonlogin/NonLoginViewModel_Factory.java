/*
 * Supplies NonLoginViewModel objects to Dagger by pairing a stored CheckPatientIdUseCase provider
 * with a static constructor helper. The public constructor and create both yield a factory that
 * holds that provider.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin;

import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonLoginViewModel_Factory implements Factory<NonLoginViewModel> {
  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  public NonLoginViewModel_Factory(Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider) {
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
  }

  @Override
  public NonLoginViewModel get() {
    // The provider is read on every call, so each view model gets whatever instance the provider's
    // scope returns at that moment.
    return newInstance(checkPatientIdUseCaseProvider.get());
  }

  public static NonLoginViewModel_Factory create(
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider) {
    return new NonLoginViewModel_Factory(checkPatientIdUseCaseProvider);
  }

  public static NonLoginViewModel newInstance(CheckPatientIdUseCase checkPatientIdUseCase) {
    return new NonLoginViewModel(checkPatientIdUseCase);
  }
}

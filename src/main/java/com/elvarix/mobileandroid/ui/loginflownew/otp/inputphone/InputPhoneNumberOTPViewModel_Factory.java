/*
 * Builds InputPhoneNumberOTPViewModel instances from a saved-state handle and an OTP request use
 * case, each supplied by a provider. Every call to get takes one value from each provider and
 * passes them to newInstance in constructor order, so each call returns a new view model. The
 * static create and newInstance let other code build the factory from providers, or build the view
 * model from values it has already resolved.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.otp.usecase.RequestOTPGetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPhoneNumberOTPViewModel_Factory implements Factory<InputPhoneNumberOTPViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RequestOTPGetUseCase> requestOTPGetUseCaseProvider;

  public InputPhoneNumberOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RequestOTPGetUseCase> requestOTPGetUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.requestOTPGetUseCaseProvider = requestOTPGetUseCaseProvider;
  }

  @Override
  public InputPhoneNumberOTPViewModel get() {
    return newInstance(savedStateHandleProvider.get(), requestOTPGetUseCaseProvider.get());
  }

  public static InputPhoneNumberOTPViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RequestOTPGetUseCase> requestOTPGetUseCaseProvider) {
    return new InputPhoneNumberOTPViewModel_Factory(savedStateHandleProvider, requestOTPGetUseCaseProvider);
  }

  public static InputPhoneNumberOTPViewModel newInstance(SavedStateHandle savedStateHandle,
      RequestOTPGetUseCase rotpguc) {
    return new InputPhoneNumberOTPViewModel(savedStateHandle, rotpguc);
  }
}

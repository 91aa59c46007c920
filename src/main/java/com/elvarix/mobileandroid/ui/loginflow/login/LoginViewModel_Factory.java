/*
 * Constructs LoginViewModel for Dagger from five dependencies: the login use case, the biometric
 * setup flag lookup, patient profile validation, the AppsFlyer event handler and the use case that
 * marks a user as verified. Each get call reads every provider once and passes the results to
 * newInstance, which calls the constructor with the arguments in a fixed order. The static create
 * and newInstance methods let callers build the factory, or the view model itself, without an
 * existing factory instance.
 */
package com.elvarix.mobileandroid.ui.loginflow.login;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.LoginUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.ValidatePatientProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Stored as a Provider rather than an instance, so each LoginViewModel built by get receives
   * whatever the provider yields at that moment.
   */
  private final Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider;

  private final Provider<ValidatePatientProfileUseCase> validatePatientProfileUseCaseProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Providers are only stored here; no dependency is created until get runs.
   */
  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider,
      Provider<ValidatePatientProfileUseCase> validatePatientProfileUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getBiometricSetupFlagUseCaseProvider = getBiometricSetupFlagUseCaseProvider;
    this.validatePatientProfileUseCaseProvider = validatePatientProfileUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are not called and no view model is built.
    return newInstance(loginUseCaseProvider.get(), getBiometricSetupFlagUseCaseProvider.get(), validatePatientProfileUseCaseProvider.get(), appsFlyerEventHandlerProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider,
      Provider<ValidatePatientProfileUseCase> validatePatientProfileUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, getBiometricSetupFlagUseCaseProvider, validatePatientProfileUseCaseProvider, appsFlyerEventHandlerProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Argument order mirrors LoginViewModel's constructor: login use case, biometric flag, profile
   * validation, AppsFlyer handler, then the verified marker.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      GetBiometricSetupFlagUseCase getBiometricSetupFlagUseCase,
      ValidatePatientProfileUseCase validatePatientProfileUseCase,
      AppsFlyerEventHandler appsFlyerEventHandler,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new LoginViewModel(loginUseCase, getBiometricSetupFlagUseCase, validatePatientProfileUseCase, appsFlyerEventHandler, markUserHasVerifiedUseCase);
  }
}

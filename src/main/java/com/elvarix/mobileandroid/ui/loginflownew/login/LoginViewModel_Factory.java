/*
 * Builds LoginViewModel instances from eight dependency providers, one per constructor argument.
 * The providers are captured once, through the constructor or the static create method, and kept
 * in final fields. Each call to get asks every provider for one value and hands all eight values
 * to newInstance, which calls the LoginViewModel constructor directly. newInstance can also be
 * called on its own with ready-made values, skipping the providers.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckEmailLoginUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetNotificationTokenUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.LoginUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.dynatrace.DynatraceHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Serves as a Provider of LoginViewModel for the dependency graph and keeps no view model itself,
 * so each get yields a newly constructed one.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<CheckEmailLoginUseCase> checkEmailLoginUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  private final Provider<DynatraceHandler> dynatraceHandlerProvider;

  /**
   * Read on every get rather than once, so each view model receives whatever SavedStateHandle this
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetNotificationTokenUseCase> getNotificationTokenUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies.
   */
  public LoginViewModel_Factory(Provider<CheckEmailLoginUseCase> checkEmailLoginUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<DynatraceHandler> dynatraceHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationTokenUseCase> getNotificationTokenUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.checkEmailLoginUseCaseProvider = checkEmailLoginUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getBiometricSetupFlagUseCaseProvider = getBiometricSetupFlagUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
    this.dynatraceHandlerProvider = dynatraceHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getNotificationTokenUseCaseProvider = getNotificationTokenUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls the providers left to right in argument order, and if any provider throws, no view
    // model is built. Whether the use cases are shared or fresh per call depends on how each
    // provider was bound, not on this factory.
    return newInstance(checkEmailLoginUseCaseProvider.get(), loginUseCaseProvider.get(), getBiometricSetupFlagUseCaseProvider.get(), appsFlyerEventHandlerProvider.get(), dynatraceHandlerProvider.get(), savedStateHandleProvider.get(), getNotificationTokenUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a fresh factory on each call.
   */
  public static LoginViewModel_Factory create(
      Provider<CheckEmailLoginUseCase> checkEmailLoginUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<DynatraceHandler> dynatraceHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationTokenUseCase> getNotificationTokenUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new LoginViewModel_Factory(checkEmailLoginUseCaseProvider, loginUseCaseProvider, getBiometricSetupFlagUseCaseProvider, appsFlyerEventHandlerProvider, dynatraceHandlerProvider, savedStateHandleProvider, getNotificationTokenUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * The SavedStateHandle arrives here as the sixth argument, named handle. Arguments are
   * positional, so changing a dependency means updating the fields, the constructor, create, get
   * and this method together.
   */
  public static LoginViewModel newInstance(CheckEmailLoginUseCase checkEmailLoginUseCase,
      LoginUseCase loginUseCase, GetBiometricSetupFlagUseCase getBiometricSetupFlagUseCase,
      AppsFlyerEventHandler appsFlyerEventHandler, DynatraceHandler dynatraceHandler,
      SavedStateHandle handle, GetNotificationTokenUseCase getNotificationTokenUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new LoginViewModel(checkEmailLoginUseCase, loginUseCase, getBiometricSetupFlagUseCase, appsFlyerEventHandler, dynatraceHandler, handle, getNotificationTokenUseCase, markUserHasVerifiedUseCase);
  }
}

/*
 * Builds LoginBiometricViewModel instances for Dagger from two stored providers, one for
 * BiometricLoginUseCase and one for MarkUserHasVerifiedUseCase. The constructor only keeps the
 * providers. Each get() asks both providers for values and hands them to newInstance, so the
 * factory holds no ViewModel of its own.
 */
package com.elvarix.mobileandroid.ui.biometric.login;

import com.elvarix.mobileandroid.domain.biometric.usecase.BiometricLoginUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginBiometricViewModel_Factory implements Factory<LoginBiometricViewModel> {
  private final Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  public LoginBiometricViewModel_Factory(
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.biometricLoginUseCaseProvider = biometricLoginUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public LoginBiometricViewModel get() {
    // Java evaluates arguments left to right, so the BiometricLoginUseCase is obtained before the
    // MarkUserHasVerifiedUseCase. Whether either object is shared across ViewModels depends on how
    // its provider is scoped, not on this factory.
    return newInstance(biometricLoginUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  public static LoginBiometricViewModel_Factory create(
      Provider<BiometricLoginUseCase> biometricLoginUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new LoginBiometricViewModel_Factory(biometricLoginUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * The parameter order follows the LoginBiometricViewModel constructor, and each call creates a
   * fresh ViewModel.
   */
  public static LoginBiometricViewModel newInstance(BiometricLoginUseCase biometricLoginUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new LoginBiometricViewModel(biometricLoginUseCase, markUserHasVerifiedUseCase);
  }
}

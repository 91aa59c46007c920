/*
 * Builds SetupBiometricViewModel instances for Dagger from a single BiometricEnableUseCase
 * provider. The provider is queried anew on every get() call, and the result is passed to the
 * constructor via newInstance.
 */
package com.elvarix.mobileandroid.ui.biometric.registration;

import com.elvarix.mobileandroid.domain.biometric.usecase.BiometricEnableUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupBiometricViewModel_Factory implements Factory<SetupBiometricViewModel> {
  private final Provider<BiometricEnableUseCase> biometricEnableUseCaseProvider;

  public SetupBiometricViewModel_Factory(
      Provider<BiometricEnableUseCase> biometricEnableUseCaseProvider) {
    this.biometricEnableUseCaseProvider = biometricEnableUseCaseProvider;
  }

  @Override
  public SetupBiometricViewModel get() {
    return newInstance(biometricEnableUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key factories, this class keeps no shared
   * instance.
   */
  public static SetupBiometricViewModel_Factory create(
      Provider<BiometricEnableUseCase> biometricEnableUseCaseProvider) {
    return new SetupBiometricViewModel_Factory(biometricEnableUseCaseProvider);
  }

  public static SetupBiometricViewModel newInstance(
      BiometricEnableUseCase biometricEnableUseCase) {
    return new SetupBiometricViewModel(biometricEnableUseCase);
  }
}

/*
 * Builds SecuritySettingsViewModel instances for Dagger from two providers, one yielding the
 * biometric setup-flag use case and one the biometric-disable use case. create stores them. Every
 * get call reads both providers and hands the results to newInstance, which calls the constructor.
 * Since nothing is cached, each get returns a different view model.
 */
package com.elvarix.mobileandroid.ui.settings.security;

import com.elvarix.mobileandroid.domain.biometric.usecase.BiometricDisableUseCase;
import com.elvarix.mobileandroid.domain.biometric.usecase.GetBiometricSetupFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A utility class that provides per-dependency Dagger factory instances for {@link SecuritySettingsViewModel}.
 */
public final class SecuritySettingsViewModel_Factory implements Factory<SecuritySettingsViewModel> {
  /**
   * Supplies the first constructor argument, the setup-flag use case.
   */
  private final Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider;

  /**
   * Supplies the second constructor argument, the disable use case.
   */
  private final Provider<BiometricDisableUseCase> biometricDisableUseCaseProvider;

  public SecuritySettingsViewModel_Factory(
      Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider,
      Provider<BiometricDisableUseCase> biometricDisableUseCaseProvider) {
    this.getBiometricSetupFlagUseCaseProvider = getBiometricSetupFlagUseCaseProvider;
    this.biometricDisableUseCaseProvider = biometricDisableUseCaseProvider;
  }

  @Override
  public SecuritySettingsViewModel get() {
    // Providers are read here rather than in the constructor, so a provider is not asked for a
    // value until a view model is actually requested.
    return newInstance(getBiometricSetupFlagUseCaseProvider.get(), biometricDisableUseCaseProvider.get());
  }

  public static SecuritySettingsViewModel_Factory create(
      Provider<GetBiometricSetupFlagUseCase> getBiometricSetupFlagUseCaseProvider,
      Provider<BiometricDisableUseCase> biometricDisableUseCaseProvider) {
    return new SecuritySettingsViewModel_Factory(getBiometricSetupFlagUseCaseProvider, biometricDisableUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready-made use cases; swapping the two arguments would not
   * compile because their types differ.
   */
  public static SecuritySettingsViewModel newInstance(
      GetBiometricSetupFlagUseCase getBiometricSetupFlagUseCase,
      BiometricDisableUseCase biometricDisableUseCase) {
    return new SecuritySettingsViewModel(getBiometricSetupFlagUseCase, biometricDisableUseCase);
  }
}

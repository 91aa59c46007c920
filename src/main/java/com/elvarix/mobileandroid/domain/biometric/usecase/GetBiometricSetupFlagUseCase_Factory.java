/*
 * Creates GetBiometricSetupFlagUseCase objects in two stages: the repository, taken from its
 * provider, is passed to the constructor, and the exception handler is then injected through
 * CoroutineUseCase_MembersInjector. Both providers are supplied once, to create or the
 * constructor, and stay fixed. The get method asks them again each time it builds an object.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBiometricSetupFlagUseCase_Factory implements Factory<GetBiometricSetupFlagUseCase> {
  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetBiometricSetupFlagUseCase_Factory(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * A handler from the second provider is attached only after newInstance returns, so the returned
   * object has both its repository and its handler.
   */
  @Override
  public GetBiometricSetupFlagUseCase get() {
    GetBiometricSetupFlagUseCase instance = newInstance(biometricRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetBiometricSetupFlagUseCase_Factory create(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetBiometricSetupFlagUseCase_Factory(biometricRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * An object from here has no handler unless the injection done in get follows.
   */
  public static GetBiometricSetupFlagUseCase newInstance(BiometricRepository biometricRepository) {
    return new GetBiometricSetupFlagUseCase(biometricRepository);
  }
}

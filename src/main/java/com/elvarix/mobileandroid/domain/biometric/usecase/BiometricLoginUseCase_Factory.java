/*
 * Produces BiometricLoginUseCase instances for Dagger's graph. Each get call draws one repository
 * for the constructor, then one exception handler that is set afterwards through
 * CoroutineUseCase_MembersInjector. This follows the split on the use case between a constructor
 * dependency and an injected field. The static create method pairs the two providers with a new
 * factory.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricLoginUseCase_Factory implements Factory<BiometricLoginUseCase> {
  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public BiometricLoginUseCase_Factory(Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Order matters here: the handler cannot be injected before the object is constructed, and
   * returning early would leave the handler unassigned.
   */
  @Override
  public BiometricLoginUseCase get() {
    BiometricLoginUseCase instance = newInstance(biometricRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static BiometricLoginUseCase_Factory create(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new BiometricLoginUseCase_Factory(biometricRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs the use case with the repository only; get calls this before injecting the handler.
   */
  public static BiometricLoginUseCase newInstance(BiometricRepository biometricRepository) {
    return new BiometricLoginUseCase(biometricRepository);
  }
}

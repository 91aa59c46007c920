/*
 * Builds BiometricDisableUseCase objects for Dagger in two steps: a repository from one provider
 * goes into the constructor, then an exception handler from a second provider is set on the
 * finished object through the shared CoroutineUseCase injector. The create method wraps the two
 * providers in a new factory. Each get call runs both steps, so callers receive an instance with
 * both dependencies in place.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricDisableUseCase_Factory implements Factory<BiometricDisableUseCase> {
  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public BiometricDisableUseCase_Factory(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Construction has to come first because the handler is set on the object that newInstance
   * returns. Skipping the second step would hand out a use case whose handler was never assigned.
   */
  @Override
  public BiometricDisableUseCase get() {
    BiometricDisableUseCase instance = newInstance(biometricRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static BiometricDisableUseCase_Factory create(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new BiometricDisableUseCase_Factory(biometricRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes only the repository, since the handler is not a constructor argument. An instance from
   * this method alone carries no handler until one is injected.
   */
  public static BiometricDisableUseCase newInstance(BiometricRepository biometricRepository) {
    return new BiometricDisableUseCase(biometricRepository);
  }
}

/*
 * Supplies Dagger with ready BiometricEnableUseCase objects. The get method pulls a
 * BiometricRepository to call the constructor, then pulls an ElvarixHandleException and passes
 * both the new object and the handler to the CoroutineUseCase injector. The two providers are
 * fixed when the factory is built, through create or the constructor, and both are asked again on
 * each get call.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.biometric.BiometricRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricEnableUseCase_Factory implements Factory<BiometricEnableUseCase> {
  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public BiometricEnableUseCase_Factory(Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public BiometricEnableUseCase get() {
    // The object must exist before its handler can be set, so construction comes first and
    // injection second. The instance is returned only after both steps.
    BiometricEnableUseCase instance = newInstance(biometricRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static BiometricEnableUseCase_Factory create(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new BiometricEnableUseCase_Factory(biometricRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Gives a use case with its repository but no handler yet.
   */
  public static BiometricEnableUseCase newInstance(BiometricRepository biometricRepository) {
    return new BiometricEnableUseCase(biometricRepository);
  }
}

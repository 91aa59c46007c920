/*
 * Injects only the exception handler into an already built BiometricEnableUseCase, leaving the
 * repository passed to its constructor alone. The create method and the constructor both just
 * store the single provider used for this.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricEnableUseCase_MembersInjector implements MembersInjector<BiometricEnableUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public BiometricEnableUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<BiometricEnableUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new BiometricEnableUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call asks the provider for a handler and passes it with the instance to
   * CoroutineUseCase_MembersInjector, which performs the assignment.
   */
  @Override
  public void injectMembers(BiometricEnableUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

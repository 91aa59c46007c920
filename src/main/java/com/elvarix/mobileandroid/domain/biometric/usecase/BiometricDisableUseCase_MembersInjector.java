/*
 * Sets the exception handler on a BiometricDisableUseCase that already exists, for Dagger to use
 * when the object was not built by the matching factory. Only the handler provider is kept,
 * because the repository arrives through the constructor and needs no member injection.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricDisableUseCase_MembersInjector implements MembersInjector<BiometricDisableUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public BiometricDisableUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<BiometricDisableUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new BiometricDisableUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Asks the provider for a handler on every call and leaves the field assignment to the shared
   * CoroutineUseCase injector.
   */
  @Override
  public void injectMembers(BiometricDisableUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

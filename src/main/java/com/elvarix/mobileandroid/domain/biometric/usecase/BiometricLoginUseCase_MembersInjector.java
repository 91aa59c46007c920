/*
 * Completes a BiometricLoginUseCase whose constructor has already run by assigning its exception
 * handler. It holds one provider, since the repository is a constructor dependency rather than an
 * injected member.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricLoginUseCase_MembersInjector implements MembersInjector<BiometricLoginUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public BiometricLoginUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<BiometricLoginUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new BiometricLoginUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Asks the provider for a handler on each call, then passes the assignment to the shared
   * injector.
   */
  @Override
  public void injectMembers(BiometricLoginUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Assigns the exception handler to an existing GetBiometricSetupFlagUseCase through the shared
 * CoroutineUseCase injector. Only the handler provider is kept, because the repository dependency
 * is met in the constructor.
 */
package com.elvarix.mobileandroid.domain.biometric.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBiometricSetupFlagUseCase_MembersInjector implements MembersInjector<GetBiometricSetupFlagUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetBiometricSetupFlagUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetBiometricSetupFlagUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetBiometricSetupFlagUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Calls provider.get for each instance passed in and forwards both the instance and the handler
   * to the shared injector.
   */
  @Override
  public void injectMembers(GetBiometricSetupFlagUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the exception handler on a VerifyEmailOtpUseCase that already exists, for when Dagger
 * injects members into an instance it did not construct itself; the factory performs the same step
 * inline.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailOtpUseCase_MembersInjector implements MembersInjector<VerifyEmailOtpUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public VerifyEmailOtpUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<VerifyEmailOtpUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new VerifyEmailOtpUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(VerifyEmailOtpUseCase instance) {
    // Delegates to the CoroutineUseCase injector, which sets the handler field; the provider is
    // read again on each call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the exception handler on a SendEmailOtpUseCase that already exists, for when Dagger injects
 * members into an instance it did not construct itself; the factory performs the same step inline.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEmailOtpUseCase_MembersInjector implements MembersInjector<SendEmailOtpUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendEmailOtpUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SendEmailOtpUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendEmailOtpUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SendEmailOtpUseCase instance) {
    // Delegates to the CoroutineUseCase injector, which sets the handler field; the provider is
    // read again on each call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

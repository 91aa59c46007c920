/*
 * Sets the exception handler on a SendMobileOtpUseCase that already exists, for when Dagger
 * injects members into an instance it did not construct itself; the factory performs the same step
 * inline.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMobileOtpUseCase_MembersInjector implements MembersInjector<SendMobileOtpUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendMobileOtpUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SendMobileOtpUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendMobileOtpUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SendMobileOtpUseCase instance) {
    // Delegates to the CoroutineUseCase injector, which sets the handler field; the provider is
    // read again on every call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

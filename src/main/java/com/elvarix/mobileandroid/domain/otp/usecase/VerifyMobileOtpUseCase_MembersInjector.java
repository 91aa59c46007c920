/*
 * Sets the exception handler on a VerifyMobileOtpUseCase that already exists, for when Dagger
 * injects members into an instance it did not construct itself; the factory performs the same step
 * inline.
 */
package com.elvarix.mobileandroid.domain.otp.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyMobileOtpUseCase_MembersInjector implements MembersInjector<VerifyMobileOtpUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public VerifyMobileOtpUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<VerifyMobileOtpUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new VerifyMobileOtpUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(VerifyMobileOtpUseCase instance) {
    // Delegates to the CoroutineUseCase injector, which sets the handler field; the provider is
    // read again on every call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Supplies the exception handler to an UploadReferralLetterUseCase that already exists, following
 * Dagger's MembersInjector contract, rather than building a new one. It needs no repository,
 * because only the handler is set here. The provider is held from construction and read again on
 * every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.referral_letter.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadReferralLetterUseCase_MembersInjector implements MembersInjector<UploadReferralLetterUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UploadReferralLetterUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UploadReferralLetterUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UploadReferralLetterUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UploadReferralLetterUseCase instance) {
    // Delegates to the same FlowUseCase_MembersInjector call that the factory makes after its
    // constructor step.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

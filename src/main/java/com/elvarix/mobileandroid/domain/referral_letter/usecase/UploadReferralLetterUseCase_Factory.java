/*
 * Builds an UploadReferralLetterUseCase for Dagger in two steps. The repository goes into the
 * constructor, and then the exception handler is passed through FlowUseCase_MembersInjector onto
 * the finished instance. Both providers are kept from construction, and each is asked for a value
 * on every get call, so this factory holds no built instance of its own.
 */
package com.elvarix.mobileandroid.domain.referral_letter.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.referral_letter.ReferralLetterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadReferralLetterUseCase_Factory implements Factory<UploadReferralLetterUseCase> {
  private final Provider<ReferralLetterRepository> referralLetterRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UploadReferralLetterUseCase_Factory(
      Provider<ReferralLetterRepository> referralLetterRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.referralLetterRepositoryProvider = referralLetterRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UploadReferralLetterUseCase get() {
    // Construction has to come first because the handler is not a constructor argument, so it can
    // only be handed over once the instance exists.
    UploadReferralLetterUseCase instance = newInstance(referralLetterRepositoryProvider.get());
    // This is the same handler step that UploadReferralLetterUseCase_MembersInjector runs, so both
    // routes finish the object the same way.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UploadReferralLetterUseCase_Factory create(
      Provider<ReferralLetterRepository> referralLetterRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UploadReferralLetterUseCase_Factory(referralLetterRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so a caller with a ready repository can build the use case directly, without
   * providers. It skips the handler step that get performs.
   */
  public static UploadReferralLetterUseCase newInstance(
      ReferralLetterRepository referralLetterRepository) {
    return new UploadReferralLetterUseCase(referralLetterRepository);
  }
}

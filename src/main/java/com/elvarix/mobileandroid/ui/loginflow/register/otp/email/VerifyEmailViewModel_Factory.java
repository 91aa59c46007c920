/*
 * Builds VerifyEmailViewModel objects for Dagger from four use-case providers held in final
 * fields. get resolves every provider on each call and passes the results to the static
 * newInstance, which calls the view model constructor. The public constructor and create both
 * produce a factory holding those providers.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email;

import com.elvarix.mobileandroid.domain.login.usecase.CheckVerifiedPhoneUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.SendEmailOtpUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyEmailOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<SendEmailOtpUseCase> sendEmailOtpUseCaseProvider;

  private final Provider<VerifyEmailOtpUseCase> verifyEmailOtpUseCaseProvider;

  private final Provider<CheckVerifiedPhoneUseCase> checkVerifiedPhoneUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Only stores the providers and never calls them, so no use case is built until get runs.
   */
  public VerifyEmailViewModel_Factory(
      Provider<SendEmailOtpUseCase> sendEmailOtpUseCaseProvider,
      Provider<VerifyEmailOtpUseCase> verifyEmailOtpUseCaseProvider,
      Provider<CheckVerifiedPhoneUseCase> checkVerifiedPhoneUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.sendEmailOtpUseCaseProvider = sendEmailOtpUseCaseProvider;
    this.verifyEmailOtpUseCaseProvider = verifyEmailOtpUseCaseProvider;
    this.checkVerifiedPhoneUseCaseProvider = checkVerifiedPhoneUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // The providers are read left to right in newInstance's parameter order: send OTP, verify OTP,
    // check verified phone, then mark verified. Each new view model therefore gets instances taken
    // from all four providers at the moment of this call.
    return newInstance(sendEmailOtpUseCaseProvider.get(), verifyEmailOtpUseCaseProvider.get(), checkVerifiedPhoneUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(
      Provider<SendEmailOtpUseCase> sendEmailOtpUseCaseProvider,
      Provider<VerifyEmailOtpUseCase> verifyEmailOtpUseCaseProvider,
      Provider<CheckVerifiedPhoneUseCase> checkVerifiedPhoneUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new VerifyEmailViewModel_Factory(sendEmailOtpUseCaseProvider, verifyEmailOtpUseCaseProvider, checkVerifiedPhoneUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Usable without providers, for example by a caller that already holds the four use cases; it
   * adds nothing beyond the constructor call.
   */
  public static VerifyEmailViewModel newInstance(SendEmailOtpUseCase sendEmailOtpUseCase,
      VerifyEmailOtpUseCase verifyEmailOtpUseCase,
      CheckVerifiedPhoneUseCase checkVerifiedPhoneUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new VerifyEmailViewModel(sendEmailOtpUseCase, verifyEmailOtpUseCase, checkVerifiedPhoneUseCase, markUserHasVerifiedUseCase);
  }
}

/*
 * Builds VerifyPhoneViewModel objects for Dagger from three use-case providers kept in final
 * fields. get reads each provider on every call and forwards the results to the static
 * newInstance, which invokes the view model constructor. The public constructor and create both
 * return a factory holding the providers.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.SendMobileOtpUseCase;
import com.elvarix.mobileandroid.domain.otp.usecase.VerifyMobileOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhoneViewModel_Factory implements Factory<VerifyPhoneViewModel> {
  private final Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider;

  private final Provider<VerifyMobileOtpUseCase> verifyMobileOtpUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Keeps the providers without invoking them, so no use case exists until get is called.
   */
  public VerifyPhoneViewModel_Factory(
      Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider,
      Provider<VerifyMobileOtpUseCase> verifyMobileOtpUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.sendMobileOtpUseCaseProvider = sendMobileOtpUseCaseProvider;
    this.verifyMobileOtpUseCaseProvider = verifyMobileOtpUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public VerifyPhoneViewModel get() {
    // The arguments follow newInstance's parameter order: send mobile OTP, verify mobile OTP, then
    // mark verified. Each call takes fresh values from all three providers.
    return newInstance(sendMobileOtpUseCaseProvider.get(), verifyMobileOtpUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  public static VerifyPhoneViewModel_Factory create(
      Provider<SendMobileOtpUseCase> sendMobileOtpUseCaseProvider,
      Provider<VerifyMobileOtpUseCase> verifyMobileOtpUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new VerifyPhoneViewModel_Factory(sendMobileOtpUseCaseProvider, verifyMobileOtpUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three use cases build the view model without any
   * providers.
   */
  public static VerifyPhoneViewModel newInstance(SendMobileOtpUseCase sendMobileOtpUseCase,
      VerifyMobileOtpUseCase verifyMobileOtpUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new VerifyPhoneViewModel(sendMobileOtpUseCase, verifyMobileOtpUseCase, markUserHasVerifiedUseCase);
  }
}

/*
 * Builds ForgotPasswordViewModel instances for Dagger from three use-case providers kept in final
 * fields. The constructor and create() only store the providers, so nothing is resolved when the
 * factory is built. get() pulls one value from each provider and passes them to newInstance(),
 * which is the only place that calls the ViewModel constructor.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword;

import com.elvarix.mobileandroid.domain.login.usecase.CheckEmailLoginUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.SendPasswordResetLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<CheckEmailLoginUseCase> checkEmailLoginUseCaseProvider;

  private final Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<CheckEmailLoginUseCase> checkEmailLoginUseCaseProvider,
      Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.checkEmailLoginUseCaseProvider = checkEmailLoginUseCaseProvider;
    this.sendPasswordResetLinkUseCaseProvider = sendPasswordResetLinkUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call resolves all three providers again and returns a new ViewModel. Whether two
    // ViewModels share a use case depends on how that use case's provider is scoped, not on this
    // class.
    return newInstance(checkEmailLoginUseCaseProvider.get(), sendPasswordResetLinkUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<CheckEmailLoginUseCase> checkEmailLoginUseCaseProvider,
      Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new ForgotPasswordViewModel_Factory(checkEmailLoginUseCaseProvider, sendPasswordResetLinkUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller can build the ViewModel without
   * providers. The arguments must keep the order of the ViewModel constructor.
   */
  public static ForgotPasswordViewModel newInstance(CheckEmailLoginUseCase checkEmailLoginUseCase,
      SendPasswordResetLinkUseCase sendPasswordResetLinkUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new ForgotPasswordViewModel(checkEmailLoginUseCase, sendPasswordResetLinkUseCase, markUserHasVerifiedUseCase);
  }
}

/*
 * Builds ChangePasswordViewModel instances for Dagger. create stores one provider for the user
 * email use case and one for the password reset link use case. Each get call reads both providers
 * and calls the constructor through newInstance, so every request yields a new view model. The
 * static newInstance also lets callers pass both use cases directly.
 */
package com.elvarix.mobileandroid.ui.settings.security.changepassword;

import com.elvarix.mobileandroid.domain.login.usecase.SendPasswordResetLinkUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A utility class that provides per-dependency Dagger factory instances for {@link ChangePasswordViewModel}.
 */
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;

  private final Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider) {
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.sendPasswordResetLinkUseCaseProvider = sendPasswordResetLinkUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Reading the providers at this point means each view model gets the use case instances the
    // providers return now, shared or fresh according to their scope.
    return newInstance(getUserEmailUseCaseProvider.get(), sendPasswordResetLinkUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<SendPasswordResetLinkUseCase> sendPasswordResetLinkUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(getUserEmailUseCaseProvider, sendPasswordResetLinkUseCaseProvider);
  }

  /**
   * Argument order follows the constructor: email use case first, then reset link use case.
   */
  public static ChangePasswordViewModel newInstance(GetUserEmailUseCase getUserEmailUseCase,
      SendPasswordResetLinkUseCase sendPasswordResetLinkUseCase) {
    return new ChangePasswordViewModel(getUserEmailUseCase, sendPasswordResetLinkUseCase);
  }
}

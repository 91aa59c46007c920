/*
 * Builds UserProfileViewModel instances for Dagger from five dependency providers, among them
 * LogoutUseCase, the profile use cases and UserCheckHelper. The constructor only stores the
 * providers. get() later resolves each one and hands the five values to newInstance, which calls
 * the ViewModel constructor in the same parameter order. Every get() call yields a fresh
 * ViewModel, while sharing of the dependencies is decided by how their providers are scoped.
 */
package com.elvarix.mobileandroid.ui.profile;

import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
  /**
   * Held as a Provider so LogoutUseCase is resolved only when get() runs, not when the factory is
   * created.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public UserProfileViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getLoyaltyUserProfileUseCaseProvider = getLoyaltyUserProfileUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  /**
   * Calls the five providers left to right on each invocation; if any provider throws, the
   * exception escapes and no ViewModel is built.
   */
  @Override
  public UserProfileViewModel get() {
    return newInstance(logoutUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getLoyaltyUserProfileUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, storing the providers without resolving any of them.
   */
  public static UserProfileViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetLoyaltyUserProfileUseCase> getLoyaltyUserProfileUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new UserProfileViewModel_Factory(logoutUseCaseProvider, getProfileDataLocalUseCaseProvider, getUserProfileUseCaseProvider, getLoyaltyUserProfileUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies; get() also routes through here, so
   * both paths construct it identically.
   */
  public static UserProfileViewModel newInstance(LogoutUseCase logoutUseCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetLoyaltyUserProfileUseCase getLoyaltyUserProfileUseCase, UserCheckHelper userCheckHelper) {
    return new UserProfileViewModel(logoutUseCase, getProfileDataLocalUseCase, getUserProfileUseCase, getLoyaltyUserProfileUseCase, userCheckHelper);
  }
}

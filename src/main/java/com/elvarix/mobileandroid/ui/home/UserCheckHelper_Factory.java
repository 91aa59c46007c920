/*
 * Builds UserCheckHelper instances for Dagger from three use case providers: a remote
 * personalization survey fetch, a logged-in check and local profile data. get resolves each
 * provider once per call and passes the results to newInstance, which calls the constructor in the
 * same order; create wraps the providers in a new factory. Nothing is cached, so each get yields a
 * new helper.
 */
package com.elvarix.mobileandroid.ui.home;

import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCheckHelper_Factory implements Factory<UserCheckHelper> {
  private final Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  /**
   * This is the same GetProfileDataLocalUseCase type that HomeViewModel_Factory also takes, so a
   * HomeViewModel and its UserCheckHelper each receive one. Whether they share an instance depends
   * on the binding's scope.
   */
  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  public UserCheckHelper_Factory(
      Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider) {
    this.getPersonalizationSurveyDataRemoteUseCaseProvider = getPersonalizationSurveyDataRemoteUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
  }

  @Override
  public UserCheckHelper get() {
    // Argument order must match UserCheckHelper's constructor. A provider that throws stops
    // creation before the helper is built, and later providers are not asked.
    return newInstance(getPersonalizationSurveyDataRemoteUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get());
  }

  public static UserCheckHelper_Factory create(
      Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider) {
    return new UserCheckHelper_Factory(getPersonalizationSurveyDataRemoteUseCaseProvider, checkUserLoggedInUseCaseProvider, getProfileDataLocalUseCaseProvider);
  }

  public static UserCheckHelper newInstance(
      GetPersonalizationSurveyDataRemoteUseCase getPersonalizationSurveyDataRemoteUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase) {
    // Positional call with three distinct types, so a reorder that no longer matches the
    // constructor's parameter types fails to compile.
    return new UserCheckHelper(getPersonalizationSurveyDataRemoteUseCase, checkUserLoggedInUseCase, getProfileDataLocalUseCase);
  }
}

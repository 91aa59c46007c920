/*
 * Supplies Dagger with PersonalizationSurveyBannerViewModel instances built by constructor
 * injection from five dependencies. These are a banner entry use case, a flow survey step use
 * case, a remote survey check use case, a user profile use case and a UserCheckHelper. The factory
 * keeps one provider per dependency. On each get(), it pulls a value from every provider and
 * passes them to newInstance in one fixed order, and newInstance forwards them to the constructor.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner;

import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.CheckPersonalizationSurveyRemoteUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetFlowSurveyStepUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyBannerEntryUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizationSurveyBannerViewModel_Factory implements Factory<PersonalizationSurveyBannerViewModel> {
  /**
   * The factory stores providers rather than resolved values, so each lookup is deferred until
   * get() and is repeated on every call.
   */
  private final Provider<GetPersonalizationSurveyBannerEntryUseCase> getPersonalizationSurveyBannerEntryUseCaseProvider;

  private final Provider<GetFlowSurveyStepUseCase> getFlowSurveyStepUseCaseProvider;

  private final Provider<CheckPersonalizationSurveyRemoteUseCase> checkPersonalizationSurveyRemoteUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public PersonalizationSurveyBannerViewModel_Factory(
      Provider<GetPersonalizationSurveyBannerEntryUseCase> getPersonalizationSurveyBannerEntryUseCaseProvider,
      Provider<GetFlowSurveyStepUseCase> getFlowSurveyStepUseCaseProvider,
      Provider<CheckPersonalizationSurveyRemoteUseCase> checkPersonalizationSurveyRemoteUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getPersonalizationSurveyBannerEntryUseCaseProvider = getPersonalizationSurveyBannerEntryUseCaseProvider;
    this.getFlowSurveyStepUseCaseProvider = getFlowSurveyStepUseCaseProvider;
    this.checkPersonalizationSurveyRemoteUseCaseProvider = checkPersonalizationSurveyRemoteUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public PersonalizationSurveyBannerViewModel get() {
    // The five provider calls run left to right before the constructor runs, so if any provider
    // throws, no view model is created. The argument order here must match newInstance, which must
    // in turn match the constructor.
    return newInstance(getPersonalizationSurveyBannerEntryUseCaseProvider.get(), getFlowSurveyStepUseCaseProvider.get(), checkPersonalizationSurveyRemoteUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor. Each parameter has a distinct
   * type, so swapping two of them would fail to compile rather than misroute a dependency.
   */
  public static PersonalizationSurveyBannerViewModel_Factory create(
      Provider<GetPersonalizationSurveyBannerEntryUseCase> getPersonalizationSurveyBannerEntryUseCaseProvider,
      Provider<GetFlowSurveyStepUseCase> getFlowSurveyStepUseCaseProvider,
      Provider<CheckPersonalizationSurveyRemoteUseCase> checkPersonalizationSurveyRemoteUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new PersonalizationSurveyBannerViewModel_Factory(getPersonalizationSurveyBannerEntryUseCaseProvider, getFlowSurveyStepUseCaseProvider, checkPersonalizationSurveyRemoteUseCaseProvider, getUserProfileUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers;
   * get() funnels through this method after resolving all five.
   */
  public static PersonalizationSurveyBannerViewModel newInstance(
      GetPersonalizationSurveyBannerEntryUseCase getPersonalizationSurveyBannerEntryUseCase,
      GetFlowSurveyStepUseCase getFlowSurveyStepUseCase,
      CheckPersonalizationSurveyRemoteUseCase checkPersonalizationSurveyRemoteUseCase,
      GetUserProfileUseCase getUserProfileUseCase, UserCheckHelper userCheckHelper) {
    return new PersonalizationSurveyBannerViewModel(getPersonalizationSurveyBannerEntryUseCase, getFlowSurveyStepUseCase, checkPersonalizationSurveyRemoteUseCase, getUserProfileUseCase, userCheckHelper);
  }
}

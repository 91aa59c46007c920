/*
 * Builds DeepLinkHealthAssessmentSurveyViewModel instances for Dagger from a Provider of the
 * survey-progress use case. get() resolves that provider and passes the result to the static
 * newInstance, the only place the constructor is called. create() wraps a supplied Provider in a
 * new factory.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkHealthAssessmentSurveyViewModel_Factory implements Factory<DeepLinkHealthAssessmentSurveyViewModel> {
  /**
   * The provider is kept unresolved so that the use case is looked up only when get() runs, once
   * for each view model it builds.
   */
  private final Provider<GetHealthAssessmentSurveyProgressUseCase> getHealthAssessmentSurveyProgressUseCaseProvider;

  public DeepLinkHealthAssessmentSurveyViewModel_Factory(
      Provider<GetHealthAssessmentSurveyProgressUseCase> getHealthAssessmentSurveyProgressUseCaseProvider) {
    this.getHealthAssessmentSurveyProgressUseCaseProvider = getHealthAssessmentSurveyProgressUseCaseProvider;
  }

  @Override
  public DeepLinkHealthAssessmentSurveyViewModel get() {
    // The provider is queried on every call, so two get() calls make two view models, each from
    // its own lookup.
    return newInstance(getHealthAssessmentSurveyProgressUseCaseProvider.get());
  }

  public static DeepLinkHealthAssessmentSurveyViewModel_Factory create(
      Provider<GetHealthAssessmentSurveyProgressUseCase> getHealthAssessmentSurveyProgressUseCaseProvider) {
    return new DeepLinkHealthAssessmentSurveyViewModel_Factory(getHealthAssessmentSurveyProgressUseCaseProvider);
  }

  public static DeepLinkHealthAssessmentSurveyViewModel newInstance(
      GetHealthAssessmentSurveyProgressUseCase getHealthAssessmentSurveyProgressUseCase) {
    return new DeepLinkHealthAssessmentSurveyViewModel(getHealthAssessmentSurveyProgressUseCase);
  }
}

/*
 * Builds AssessmentAlcoholInsightViewModel instances from a single survey-progress use-case
 * provider. get() resolves the provider and hands the use case to newInstance, which calls the
 * constructor. create() wraps a supplied provider, and newInstance serves callers that already
 * hold the use case.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentAlcoholInsightViewModel_Factory implements Factory<AssessmentAlcoholInsightViewModel> {
  private final Provider<GetHealthAssessmentSurveyProgressUseCase> getHealthAssessmentSurveyProgressUseCaseProvider;

  public AssessmentAlcoholInsightViewModel_Factory(
      Provider<GetHealthAssessmentSurveyProgressUseCase> getHealthAssessmentSurveyProgressUseCaseProvider) {
    this.getHealthAssessmentSurveyProgressUseCaseProvider = getHealthAssessmentSurveyProgressUseCaseProvider;
  }

  @Override
  public AssessmentAlcoholInsightViewModel get() {
    // The provider is queried on each call, so every get() returns a fresh view model built with
    // whatever use case the provider supplies at that moment.
    return newInstance(getHealthAssessmentSurveyProgressUseCaseProvider.get());
  }

  public static AssessmentAlcoholInsightViewModel_Factory create(
      Provider<GetHealthAssessmentSurveyProgressUseCase> getHealthAssessmentSurveyProgressUseCaseProvider) {
    return new AssessmentAlcoholInsightViewModel_Factory(getHealthAssessmentSurveyProgressUseCaseProvider);
  }

  public static AssessmentAlcoholInsightViewModel newInstance(
      GetHealthAssessmentSurveyProgressUseCase getHealthAssessmentSurveyProgressUseCase) {
    return new AssessmentAlcoholInsightViewModel(getHealthAssessmentSurveyProgressUseCase);
  }
}

/*
 * Creates AssessmentResultViewModel for Dagger from a survey-result use case and a survey-template
 * use case, both held as Providers. get() resolves them at call time and hands them to the static
 * newInstance, which is the only caller of the constructor. create() packages two given Providers
 * into a new factory without resolving either.
 */
package com.elvarix.mobileandroid.ui.healthscore.result;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyTemplateUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthSurveyResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentResultViewModel_Factory implements Factory<AssessmentResultViewModel> {
  /**
   * Both provider fields are resolved only inside get(), once for each view model produced.
   */
  private final Provider<GetHealthSurveyResultUseCase> getHealthSurveyResultUseCaseProvider;

  private final Provider<GetHealthAssessmentSurveyTemplateUseCase> getHealthAssessmentSurveyTemplateUseCaseProvider;

  public AssessmentResultViewModel_Factory(
      Provider<GetHealthSurveyResultUseCase> getHealthSurveyResultUseCaseProvider,
      Provider<GetHealthAssessmentSurveyTemplateUseCase> getHealthAssessmentSurveyTemplateUseCaseProvider) {
    this.getHealthSurveyResultUseCaseProvider = getHealthSurveyResultUseCaseProvider;
    this.getHealthAssessmentSurveyTemplateUseCaseProvider = getHealthAssessmentSurveyTemplateUseCaseProvider;
  }

  @Override
  public AssessmentResultViewModel get() {
    // The result provider is queried before the template provider, in the same order as the
    // constructor's parameters.
    return newInstance(getHealthSurveyResultUseCaseProvider.get(), getHealthAssessmentSurveyTemplateUseCaseProvider.get());
  }

  public static AssessmentResultViewModel_Factory create(
      Provider<GetHealthSurveyResultUseCase> getHealthSurveyResultUseCaseProvider,
      Provider<GetHealthAssessmentSurveyTemplateUseCase> getHealthAssessmentSurveyTemplateUseCaseProvider) {
    return new AssessmentResultViewModel_Factory(getHealthSurveyResultUseCaseProvider, getHealthAssessmentSurveyTemplateUseCaseProvider);
  }

  /**
   * newInstance is static and ignores the provider fields, so it builds a view model straight from
   * already-resolved use cases.
   */
  public static AssessmentResultViewModel newInstance(
      GetHealthSurveyResultUseCase getHealthSurveyResultUseCase,
      GetHealthAssessmentSurveyTemplateUseCase getHealthAssessmentSurveyTemplateUseCase) {
    return new AssessmentResultViewModel(getHealthSurveyResultUseCase, getHealthAssessmentSurveyTemplateUseCase);
  }
}

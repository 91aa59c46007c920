/*
 * Builds AssessmentInsightSectionViewModel instances for Dagger from two use-case providers. get()
 * resolves both providers and passes the results to newInstance, which calls the view model
 * constructor. create() wraps supplied providers in a factory. newInstance lets callers build the
 * view model directly when they already hold both use cases.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthSurveyResultRealDataUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthSurveyResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentInsightSectionViewModel_Factory implements Factory<AssessmentInsightSectionViewModel> {
  /**
   * Both providers are read on every get() call, and the factory keeps no view model of its own,
   * so each call yields a new instance.
   */
  private final Provider<GetHealthSurveyResultUseCase> getHealthSurveyResultUseCaseProvider;

  private final Provider<GetHealthSurveyResultRealDataUseCase> getHealthSurveyResultRealDataUseCaseProvider;

  public AssessmentInsightSectionViewModel_Factory(
      Provider<GetHealthSurveyResultUseCase> getHealthSurveyResultUseCaseProvider,
      Provider<GetHealthSurveyResultRealDataUseCase> getHealthSurveyResultRealDataUseCaseProvider) {
    this.getHealthSurveyResultUseCaseProvider = getHealthSurveyResultUseCaseProvider;
    this.getHealthSurveyResultRealDataUseCaseProvider = getHealthSurveyResultRealDataUseCaseProvider;
  }

  @Override
  public AssessmentInsightSectionViewModel get() {
    // Arguments follow constructor order: the survey-result use case first and the real-data use
    // case second. Their types differ, so swapping them would not compile.
    return newInstance(getHealthSurveyResultUseCaseProvider.get(), getHealthSurveyResultRealDataUseCaseProvider.get());
  }

  public static AssessmentInsightSectionViewModel_Factory create(
      Provider<GetHealthSurveyResultUseCase> getHealthSurveyResultUseCaseProvider,
      Provider<GetHealthSurveyResultRealDataUseCase> getHealthSurveyResultRealDataUseCaseProvider) {
    return new AssessmentInsightSectionViewModel_Factory(getHealthSurveyResultUseCaseProvider, getHealthSurveyResultRealDataUseCaseProvider);
  }

  public static AssessmentInsightSectionViewModel newInstance(
      GetHealthSurveyResultUseCase getHealthSurveyResultUseCase,
      GetHealthSurveyResultRealDataUseCase getHealthSurveyResultRealDataUseCase) {
    return new AssessmentInsightSectionViewModel(getHealthSurveyResultUseCase, getHealthSurveyResultRealDataUseCase);
  }
}

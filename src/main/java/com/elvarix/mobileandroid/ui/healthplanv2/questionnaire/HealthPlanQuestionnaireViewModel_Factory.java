/*
 * Builds a HealthPlanQuestionnaireViewModel from three use case providers. The constructor or
 * create stores the providers; each get call resolves all three and hands them, in constructor
 * order, to newInstance, which invokes the view model constructor. No view model is cached, so
 * every get yields a new one.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire;

import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase.GetHealthPlanQuestionnaireUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase.GetPersonalizationSurveyUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase.SubmitHealthPlanQuestionnaireUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanQuestionnaireViewModel_Factory implements Factory<HealthPlanQuestionnaireViewModel> {
  /**
   * Providers rather than instances are stored, so each get resolves the dependencies again at
   * that moment.
   */
  private final Provider<GetHealthPlanQuestionnaireUseCase> getHealthPlanQuestionnaireUseCaseProvider;

  private final Provider<SubmitHealthPlanQuestionnaireUseCase> submitHealthPlanQuestionnaireUseCaseProvider;

  private final Provider<GetPersonalizationSurveyUseCase> getPersonalizationSurveyUseCaseProvider;

  public HealthPlanQuestionnaireViewModel_Factory(
      Provider<GetHealthPlanQuestionnaireUseCase> getHealthPlanQuestionnaireUseCaseProvider,
      Provider<SubmitHealthPlanQuestionnaireUseCase> submitHealthPlanQuestionnaireUseCaseProvider,
      Provider<GetPersonalizationSurveyUseCase> getPersonalizationSurveyUseCaseProvider) {
    this.getHealthPlanQuestionnaireUseCaseProvider = getHealthPlanQuestionnaireUseCaseProvider;
    this.submitHealthPlanQuestionnaireUseCaseProvider = submitHealthPlanQuestionnaireUseCaseProvider;
    this.getPersonalizationSurveyUseCaseProvider = getPersonalizationSurveyUseCaseProvider;
  }

  @Override
  public HealthPlanQuestionnaireViewModel get() {
    // Resolves the three providers left to right; an exception from one leaves the later ones
    // uncalled and no view model built.
    return newInstance(getHealthPlanQuestionnaireUseCaseProvider.get(), submitHealthPlanQuestionnaireUseCaseProvider.get(), getPersonalizationSurveyUseCaseProvider.get());
  }

  public static HealthPlanQuestionnaireViewModel_Factory create(
      Provider<GetHealthPlanQuestionnaireUseCase> getHealthPlanQuestionnaireUseCaseProvider,
      Provider<SubmitHealthPlanQuestionnaireUseCase> submitHealthPlanQuestionnaireUseCaseProvider,
      Provider<GetPersonalizationSurveyUseCase> getPersonalizationSurveyUseCaseProvider) {
    // Equivalent to the public constructor and performs no null checks on the providers.
    return new HealthPlanQuestionnaireViewModel_Factory(getHealthPlanQuestionnaireUseCaseProvider, submitHealthPlanQuestionnaireUseCaseProvider, getPersonalizationSurveyUseCaseProvider);
  }

  public static HealthPlanQuestionnaireViewModel newInstance(
      GetHealthPlanQuestionnaireUseCase getHealthPlanQuestionnaireUseCase,
      SubmitHealthPlanQuestionnaireUseCase submitHealthPlanQuestionnaireUseCase,
      GetPersonalizationSurveyUseCase getPersonalizationSurveyUseCase) {
    // Builds the view model from already resolved use cases, with no Provider involved.
    return new HealthPlanQuestionnaireViewModel(getHealthPlanQuestionnaireUseCase, submitHealthPlanQuestionnaireUseCase, getPersonalizationSurveyUseCase);
  }
}

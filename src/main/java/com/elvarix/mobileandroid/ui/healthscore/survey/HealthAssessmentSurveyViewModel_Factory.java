/*
 * Builds HealthAssessmentSurveyViewModel instances for Dagger from one javax.inject.Provider per
 * constructor dependency, resolving the providers only when get() is called. create wraps the
 * seven providers into a factory, get() asks each provider for a value and passes the results to
 * newInstance, and newInstance calls the view model constructor directly. No view model is cached
 * here, so every get() call builds a new view model and asks every provider again; whether a
 * dependency is shared between calls depends only on the provider that supplies it.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey;

import com.elvarix.mobileandroid.domain.healthscore.usecase.DeleteHealthAssessmentUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.SubmitHealthScoreSurveyUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthAssessmentSurveyViewModel_Factory implements Factory<HealthAssessmentSurveyViewModel> {
  /**
   * Providers are kept instead of the values they supply, so no use case, session or helper is
   * built until a view model is actually requested.
   */
  private final Provider<GetHealthAssessmentSurveyUseCase> healthAssessmentDataUseCaseProvider;

  private final Provider<SubmitHealthScoreSurveyUseCase> submitHealthScoreSurveyUseCaseProvider;

  private final Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider;

  private final Provider<DeleteHealthAssessmentUseCase> deleteHealthAssessmentUseCaseProvider;

  private final Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public HealthAssessmentSurveyViewModel_Factory(
      Provider<GetHealthAssessmentSurveyUseCase> healthAssessmentDataUseCaseProvider,
      Provider<SubmitHealthScoreSurveyUseCase> submitHealthScoreSurveyUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<DeleteHealthAssessmentUseCase> deleteHealthAssessmentUseCaseProvider,
      Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    // The constructor only stores the seven providers and calls none of them, so building the
    // factory creates no dependency.
    this.healthAssessmentDataUseCaseProvider = healthAssessmentDataUseCaseProvider;
    this.submitHealthScoreSurveyUseCaseProvider = submitHealthScoreSurveyUseCaseProvider;
    this.getHealthScoreUseCaseProvider = getHealthScoreUseCaseProvider;
    this.deleteHealthAssessmentUseCaseProvider = deleteHealthAssessmentUseCaseProvider;
    this.assessmentQuestionSessionProvider = assessmentQuestionSessionProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public HealthAssessmentSurveyViewModel get() {
    // Providers are read in the constructor's parameter order, once per call; if any provider
    // throws, the exception propagates and no view model is built.
    return newInstance(healthAssessmentDataUseCaseProvider.get(), submitHealthScoreSurveyUseCaseProvider.get(), getHealthScoreUseCaseProvider.get(), deleteHealthAssessmentUseCaseProvider.get(), assessmentQuestionSessionProvider.get(), moEngageEventHandlerProvider.get(), userCheckHelperProvider.get());
  }

  public static HealthAssessmentSurveyViewModel_Factory create(
      Provider<GetHealthAssessmentSurveyUseCase> healthAssessmentDataUseCaseProvider,
      Provider<SubmitHealthScoreSurveyUseCase> submitHealthScoreSurveyUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<DeleteHealthAssessmentUseCase> deleteHealthAssessmentUseCaseProvider,
      Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    // Each argument is handed unchanged to the constructor, so create(...) and new
    // HealthAssessmentSurveyViewModel_Factory(...) give the same result.
    return new HealthAssessmentSurveyViewModel_Factory(healthAssessmentDataUseCaseProvider, submitHealthScoreSurveyUseCaseProvider, getHealthScoreUseCaseProvider, deleteHealthAssessmentUseCaseProvider, assessmentQuestionSessionProvider, moEngageEventHandlerProvider, userCheckHelperProvider);
  }

  /**
   * Static and independent of any provider, so code that already holds built dependencies can make
   * the view model without a factory instance; the arguments go to the constructor in the same
   * order.
   */
  public static HealthAssessmentSurveyViewModel newInstance(
      GetHealthAssessmentSurveyUseCase ghasuc, SubmitHealthScoreSurveyUseCase shssuc,
      GetHealthScoreUseCase ghsuc, DeleteHealthAssessmentUseCase dhauc,
      AssessmentQuestionSession session, EngageEventHandler handler, UserCheckHelper helper) {
    return new HealthAssessmentSurveyViewModel(ghasuc, shssuc, ghsuc, dhauc, session, handler, helper);
  }
}

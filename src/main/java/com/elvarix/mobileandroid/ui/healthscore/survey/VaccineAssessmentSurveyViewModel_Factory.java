/*
 * Builds VaccineAssessmentSurveyViewModel instances from one Provider per constructor dependency,
 * resolving the providers only when get() is called. create wraps the five providers into a
 * factory, get() reads each provider and passes the values to newInstance, and newInstance calls
 * the constructor. Nothing is cached, so each get() call returns a new view model.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetVaccineEligibilityTemplateUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.SubmitVaccineEligibilitySurveyUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionSession;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineAssessmentSurveyViewModel_Factory implements Factory<VaccineAssessmentSurveyViewModel> {
  /**
   * Holding providers instead of values means no dependency is built until a view model is
   * requested.
   */
  private final Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<GetVaccineEligibilityTemplateUseCase> vaccineEligibilityTemplateUseCaseProvider;

  private final Provider<SubmitVaccineEligibilitySurveyUseCase> submitVaccineEligibilitySurveyUseCaseProvider;

  public VaccineAssessmentSurveyViewModel_Factory(
      Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<GetVaccineEligibilityTemplateUseCase> vaccineEligibilityTemplateUseCaseProvider,
      Provider<SubmitVaccineEligibilitySurveyUseCase> submitVaccineEligibilitySurveyUseCaseProvider) {
    // The constructor only stores the providers and calls none of them.
    this.assessmentQuestionSessionProvider = assessmentQuestionSessionProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.vaccineEligibilityTemplateUseCaseProvider = vaccineEligibilityTemplateUseCaseProvider;
    this.submitVaccineEligibilitySurveyUseCaseProvider = submitVaccineEligibilitySurveyUseCaseProvider;
  }

  @Override
  public VaccineAssessmentSurveyViewModel get() {
    // Each provider is queried once per call, in constructor order: session, event handler, user
    // check helper, template use case, submit use case. An exception from any of them stops
    // construction before the view model exists.
    return newInstance(assessmentQuestionSessionProvider.get(), moEngageEventHandlerProvider.get(), userCheckHelperProvider.get(), vaccineEligibilityTemplateUseCaseProvider.get(), submitVaccineEligibilitySurveyUseCaseProvider.get());
  }

  public static VaccineAssessmentSurveyViewModel_Factory create(
      Provider<AssessmentQuestionSession> assessmentQuestionSessionProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<GetVaccineEligibilityTemplateUseCase> vaccineEligibilityTemplateUseCaseProvider,
      Provider<SubmitVaccineEligibilitySurveyUseCase> submitVaccineEligibilitySurveyUseCaseProvider) {
    return new VaccineAssessmentSurveyViewModel_Factory(assessmentQuestionSessionProvider, moEngageEventHandlerProvider, userCheckHelperProvider, vaccineEligibilityTemplateUseCaseProvider, submitVaccineEligibilitySurveyUseCaseProvider);
  }

  /**
   * Lets callers that already hold built dependencies create the view model directly, without
   * going through providers.
   */
  public static VaccineAssessmentSurveyViewModel newInstance(
      AssessmentQuestionSession session, EngageEventHandler handler, UserCheckHelper helper,
      GetVaccineEligibilityTemplateUseCase gvetuc, SubmitVaccineEligibilitySurveyUseCase svesuc) {
    return new VaccineAssessmentSurveyViewModel(session, handler, helper, gvetuc, svesuc);
  }
}

/*
 * Creates SubmitAnswerQuestionSurveyUseCase objects for Dagger. The HealthAssessmentRepository
 * provider feeds the constructor through newInstance. The ElvarixHandleException provider then
 * feeds CoroutineUseCase_MembersInjector rather than the Flow variant used by the consultation and
 * account-deletion factories. Both providers are stored at construction and queried afresh in
 * every get(), so repeated calls give distinct use case objects.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitAnswerQuestionSurveyUseCase_Factory implements Factory<SubmitAnswerQuestionSurveyUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitAnswerQuestionSurveyUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * The repository must be obtained first because the constructor needs it. The handler can only
   * be injected once the object exists, so swapping these two steps is not possible.
   */
  @Override
  public SubmitAnswerQuestionSurveyUseCase get() {
    SubmitAnswerQuestionSurveyUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SubmitAnswerQuestionSurveyUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitAnswerQuestionSurveyUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static entry point for building with a known repository; unlike get(), it leaves the handler
   * step to the caller.
   */
  public static SubmitAnswerQuestionSurveyUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new SubmitAnswerQuestionSurveyUseCase(healthAssessmentRepository);
  }
}

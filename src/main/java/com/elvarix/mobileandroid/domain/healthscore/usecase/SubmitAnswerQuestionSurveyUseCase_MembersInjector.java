/*
 * Sets the ElvarixHandleException handler on an already constructed
 * SubmitAnswerQuestionSurveyUseCase. It passes the provider's current result to
 * CoroutineUseCase_MembersInjector, matching what the factory does after construction.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitAnswerQuestionSurveyUseCase_MembersInjector implements MembersInjector<SubmitAnswerQuestionSurveyUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitAnswerQuestionSurveyUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SubmitAnswerQuestionSurveyUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitAnswerQuestionSurveyUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Changes only the handler; the HealthAssessmentRepository supplied at construction stays
   * untouched.
   */
  @Override
  public void injectMembers(SubmitAnswerQuestionSurveyUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Attaches an ElvarixHandleException to a GetHealthAssessmentSurveyProgressesUseCase that was
 * built elsewhere. create wraps a provider. Each injectMembers call resolves one handler from it
 * and passes the handler, together with the target, to CoroutineUseCase_MembersInjector, matching
 * the member step in the factory's get method.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyProgressesUseCase_MembersInjector implements MembersInjector<GetHealthAssessmentSurveyProgressesUseCase> {
  /**
   * A provider rather than a handler, so each injection resolves its own value.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyProgressesUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthAssessmentSurveyProgressesUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyProgressesUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthAssessmentSurveyProgressesUseCase instance) {
    // Runs only the member step; the repository has to have been given through the constructor
    // already.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

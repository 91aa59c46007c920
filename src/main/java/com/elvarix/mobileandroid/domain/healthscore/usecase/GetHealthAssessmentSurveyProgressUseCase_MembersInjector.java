/*
 * Attaches an ElvarixHandleException to a GetHealthAssessmentSurveyProgressUseCase that is already
 * constructed. create wraps a provider. Each injectMembers call then resolves one handler from it
 * and passes the handler, with the target, to CoroutineUseCase_MembersInjector, the same helper
 * the matching factory uses.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyProgressUseCase_MembersInjector implements MembersInjector<GetHealthAssessmentSurveyProgressUseCase> {
  /**
   * Kept as a provider so that the handler is resolved at injection time, separately for each
   * injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyProgressUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthAssessmentSurveyProgressUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyProgressUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthAssessmentSurveyProgressUseCase instance) {
    // Only the handler member is set; the constructor-supplied repository is left as it is.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

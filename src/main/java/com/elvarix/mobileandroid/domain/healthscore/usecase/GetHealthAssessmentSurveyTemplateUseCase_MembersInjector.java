/*
 * Attaches an ElvarixHandleException to a GetHealthAssessmentSurveyTemplateUseCase that is already
 * constructed. create wraps a provider, and each injectMembers call resolves one handler and
 * passes it, with the target, to FlowUseCase_MembersInjector, the same helper the matching
 * factory's get method calls.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyTemplateUseCase_MembersInjector implements MembersInjector<GetHealthAssessmentSurveyTemplateUseCase> {
  /**
   * Kept as a provider so the handler is looked up at the moment of injection, once for each
   * injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyTemplateUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthAssessmentSurveyTemplateUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyTemplateUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthAssessmentSurveyTemplateUseCase instance) {
    // Sets only the handler member; the constructor-supplied repository is not touched.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

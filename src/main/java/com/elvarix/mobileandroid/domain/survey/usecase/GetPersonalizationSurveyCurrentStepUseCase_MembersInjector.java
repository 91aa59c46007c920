/*
 * Sets the handler on a GetPersonalizationSurveyCurrentStepUseCase that was constructed elsewhere.
 * injectMembers requests a value from the provider on each call. It forwards the value to
 * CoroutineUseCase_MembersInjector, the same static helper used by the matching factory, so both
 * creation paths end with the handler stored alike.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects just the ElvarixHandleException field into an already constructed instance. The
 * repository is untouched.
 */
public final class GetPersonalizationSurveyCurrentStepUseCase_MembersInjector implements MembersInjector<GetPersonalizationSurveyCurrentStepUseCase> {
  /**
   * Resolved freshly whenever injectMembers runs.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetPersonalizationSurveyCurrentStepUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPersonalizationSurveyCurrentStepUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPersonalizationSurveyCurrentStepUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPersonalizationSurveyCurrentStepUseCase instance) {
    // Calling this again on one object replaces its handler with the provider's latest value.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

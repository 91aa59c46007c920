/*
 * Gives an already built GetFlowSurveyStepUseCase its handler. injectMembers takes a fresh value
 * from the provider on every call and stores it through FlowUseCase_MembersInjector. This is the
 * same helper the matching factory invokes right after construction.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only ElvarixHandleException on an existing instance. It never supplies the repository.
 */
public final class GetFlowSurveyStepUseCase_MembersInjector implements MembersInjector<GetFlowSurveyStepUseCase> {
  /**
   * Provider consulted once per injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFlowSurveyStepUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetFlowSurveyStepUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFlowSurveyStepUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFlowSurveyStepUseCase instance) {
    // Repeating this on one object replaces the handler it held before.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

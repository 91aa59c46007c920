/*
 * Holds one provider. Each time injectMembers runs, it reads a value from that provider and hands
 * it, with the target instance, to FlowUseCase_MembersInjector. This is the same call the matching
 * factory's get() makes after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only ElvarixHandleException on a GetHealthPlanQuestionnaireUseCase that already exists. The
 * repository and dispatcher come from the constructor and are not touched here.
 */
public final class GetHealthPlanQuestionnaireUseCase_MembersInjector implements MembersInjector<GetHealthPlanQuestionnaireUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanQuestionnaireUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static counterpart of the constructor, returning the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<GetHealthPlanQuestionnaireUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanQuestionnaireUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanQuestionnaireUseCase instance) {
    // Calling this twice on one instance calls the injector again with a newly read provider
    // value.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

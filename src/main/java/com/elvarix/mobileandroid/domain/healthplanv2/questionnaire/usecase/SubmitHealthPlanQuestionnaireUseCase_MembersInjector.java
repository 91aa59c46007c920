/*
 * Applies ElvarixHandleException to an existing SubmitHealthPlanQuestionnaireUseCase. It reads the
 * stored provider and forwards the value to FlowUseCase_MembersInjector, the same call
 * SubmitHealthPlanQuestionnaireUseCase_Factory.get() makes right after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ElvarixHandleException into SubmitHealthPlanQuestionnaireUseCase through
 * FlowUseCase_MembersInjector, matching its factory. It never sets the repository.
 */
public final class SubmitHealthPlanQuestionnaireUseCase_MembersInjector implements MembersInjector<SubmitHealthPlanQuestionnaireUseCase> {
  /**
   * The only dependency this injector needs, since constructor arguments are outside its job.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitHealthPlanQuestionnaireUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static factory equal to the constructor, returning the result as the MembersInjector interface
   * so callers depend only on that interface type.
   */
  public static MembersInjector<SubmitHealthPlanQuestionnaireUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitHealthPlanQuestionnaireUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SubmitHealthPlanQuestionnaireUseCase instance) {
    // Requests ElvarixHandleException from the provider on every call instead of keeping one.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

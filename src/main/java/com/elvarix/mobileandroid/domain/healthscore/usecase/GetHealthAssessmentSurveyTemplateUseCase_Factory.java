/*
 * Builds GetHealthAssessmentSurveyTemplateUseCase objects for Dagger. A HealthAssessmentRepository
 * is passed to the constructor, then an ElvarixHandleException is attached through
 * FlowUseCase_MembersInjector, not the coroutine helper used by the progress use cases. create
 * stores the two providers. get resolves them and runs construction before injection, and
 * newInstance covers construction alone.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyTemplateUseCase_Factory implements Factory<GetHealthAssessmentSurveyTemplateUseCase> {
  /**
   * Resolved inside every get call, so each use case receives whatever repository the provider
   * returns at that moment.
   */
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyTemplateUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthAssessmentSurveyTemplateUseCase get() {
    // The helper can only attach a handler to an existing object, which is why construction runs
    // first and why the constructor never sees the handler. Each call creates a new use case.
    GetHealthAssessmentSurveyTemplateUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Uses the Flow helper; it has to match the base type of this use case.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthAssessmentSurveyTemplateUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyTemplateUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns a use case with no handler; the member step is left to get or to an injector.
   */
  public static GetHealthAssessmentSurveyTemplateUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetHealthAssessmentSurveyTemplateUseCase(healthAssessmentRepository);
  }
}

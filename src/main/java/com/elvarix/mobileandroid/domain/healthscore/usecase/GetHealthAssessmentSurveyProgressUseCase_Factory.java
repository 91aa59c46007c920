/*
 * Builds GetHealthAssessmentSurveyProgressUseCase objects for Dagger. A HealthAssessmentRepository
 * is passed to the constructor, and an ElvarixHandleException is then attached through
 * CoroutineUseCase_MembersInjector. create stores the two providers in a factory. get resolves
 * them and always runs construction before injection, while newInstance exposes the construction
 * step alone.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyProgressUseCase_Factory implements Factory<GetHealthAssessmentSurveyProgressUseCase> {
  /**
   * Resolved inside every get call rather than once, so the repository each use case receives is
   * whatever the provider returns at that moment.
   */
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyProgressUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthAssessmentSurveyProgressUseCase get() {
    // The use case must exist before a handler can be attached, so this step comes first and the
    // constructor runs without a handler.
    GetHealthAssessmentSurveyProgressUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Relies on the coroutine helper, which must match the base type of the use case for the
    // handler to land.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthAssessmentSurveyProgressUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyProgressUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The handler is not set on this path; get or an injector has to supply it afterwards.
   */
  public static GetHealthAssessmentSurveyProgressUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetHealthAssessmentSurveyProgressUseCase(healthAssessmentRepository);
  }
}

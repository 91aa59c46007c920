/*
 * Builds GetHealthAssessmentSurveyUseCase objects in two steps: the constructor gets a repository
 * from one provider, then the CoroutineUseCase injector helper supplies an exception handler taken
 * from a second provider. create only wraps the two providers; get runs both steps on each call.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyUseCase_Factory implements Factory<GetHealthAssessmentSurveyUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthAssessmentSurveyUseCase get() {
    // Each call asks both providers, repository first, so any reuse of instances comes from the
    // providers and not from this factory.
    GetHealthAssessmentSurveyUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // This step has to come after construction because it works on the finished instance, and it
    // repeats the members injector's step, so the two must stay in step.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthAssessmentSurveyUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only calls the constructor, so a caller using this directly gets no exception handler until
   * one is injected.
   */
  public static GetHealthAssessmentSurveyUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetHealthAssessmentSurveyUseCase(healthAssessmentRepository);
  }
}

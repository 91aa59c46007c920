/*
 * Makes GetHealthSurveyResultUseCase objects: the constructor receives the repository, and then an
 * exception handler is applied through the FlowUseCase injector helper. Both providers are stored
 * by create and read again on every get.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthSurveyResultUseCase_Factory implements Factory<GetHealthSurveyResultUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthSurveyResultUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthSurveyResultUseCase get() {
    // The repository is resolved before the handler. A failure in its provider stops get before
    // any injection happens.
    GetHealthSurveyResultUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Reaching the handler through the FlowUseCase helper ties this use case to that helper's
    // parameter type, and the members injector makes the same call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthSurveyResultUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthSurveyResultUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Plain construction with the repository; the handler is still missing afterwards.
   */
  public static GetHealthSurveyResultUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetHealthSurveyResultUseCase(healthAssessmentRepository);
  }
}

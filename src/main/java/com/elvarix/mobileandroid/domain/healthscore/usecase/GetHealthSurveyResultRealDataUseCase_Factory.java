/*
 * Creates GetHealthSurveyResultRealDataUseCase objects: the repository from its provider goes into
 * the constructor, and then the exception handler goes in through the FlowUseCase injector helper,
 * not the CoroutineUseCase one used by the coroutine-style use cases here. get repeats both
 * lookups on every call, and create just stores the providers.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthSurveyResultRealDataUseCase_Factory implements Factory<GetHealthSurveyResultRealDataUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthSurveyResultRealDataUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthSurveyResultRealDataUseCase get() {
    // The instance has to exist before anything can be injected into it, which is why construction
    // comes first.
    GetHealthSurveyResultRealDataUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // This goes through the FlowUseCase helper, which takes this instance as its argument. If this
    // changes, the members injector should change with it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthSurveyResultRealDataUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthSurveyResultRealDataUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns a use case whose handler has not been set yet.
   */
  public static GetHealthSurveyResultRealDataUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetHealthSurveyResultRealDataUseCase(healthAssessmentRepository);
  }
}

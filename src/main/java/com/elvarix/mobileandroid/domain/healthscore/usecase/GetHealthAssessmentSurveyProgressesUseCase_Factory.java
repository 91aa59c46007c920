/*
 * Builds GetHealthAssessmentSurveyProgressesUseCase objects for Dagger in two ordered steps: a
 * HealthAssessmentRepository goes to the constructor, then an ElvarixHandleException is attached
 * by CoroutineUseCase_MembersInjector. create holds both providers in a factory, and get resolves
 * them and runs those steps. newInstance is the construction step on its own.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthAssessmentSurveyProgressesUseCase_Factory implements Factory<GetHealthAssessmentSurveyProgressesUseCase> {
  /**
   * Queried again on every get call, so this factory keeps no repository instance between calls.
   */
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentSurveyProgressesUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Each provider is stored as given; neither one is resolved until get is called.
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthAssessmentSurveyProgressesUseCase get() {
    // Construction comes first because the helper needs an existing object, so the constructor
    // runs with no handler yet. Since newInstance always calls new, no two get calls share a use
    // case.
    GetHealthAssessmentSurveyProgressesUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthAssessmentSurveyProgressesUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentSurveyProgressesUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetHealthAssessmentSurveyProgressesUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    // No handler is attached here, so the result still needs the member step from get or from an
    // injector.
    return new GetHealthAssessmentSurveyProgressesUseCase(healthAssessmentRepository);
  }
}

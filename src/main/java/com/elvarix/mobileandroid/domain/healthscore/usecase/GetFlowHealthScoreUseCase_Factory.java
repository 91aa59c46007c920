/*
 * Builds GetFlowHealthScoreUseCase objects for Dagger: a HealthAssessmentRepository is passed to
 * the constructor, then an ElvarixHandleException is attached through FlowUseCase_MembersInjector.
 * create holds the two providers in a factory, get resolves both and runs construction then
 * injection, and newInstance is the construction step alone.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFlowHealthScoreUseCase_Factory implements Factory<GetFlowHealthScoreUseCase> {
  /**
   * Asked again on every get call; this factory stores no repository of its own.
   */
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFlowHealthScoreUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFlowHealthScoreUseCase get() {
    // Construction precedes injection because the helper needs an existing object; the constructor
    // therefore runs before any handler is present. newInstance always calls new, so each get
    // returns a fresh use case.
    GetFlowHealthScoreUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFlowHealthScoreUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFlowHealthScoreUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset, so a caller of this method must arrange the member step.
   */
  public static GetFlowHealthScoreUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetFlowHealthScoreUseCase(healthAssessmentRepository);
  }
}

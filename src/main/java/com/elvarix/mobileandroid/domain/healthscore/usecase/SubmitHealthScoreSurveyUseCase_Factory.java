/*
 * Builds SubmitHealthScoreSurveyUseCase objects for Dagger. get() takes a
 * HealthAssessmentRepository from its provider and passes it to the constructor through
 * newInstance. It then sets the ElvarixHandleException member through
 * CoroutineUseCase_MembersInjector. Both providers are held from construction and asked again on
 * each get(), so the factory keeps no built object.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitHealthScoreSurveyUseCase_Factory implements Factory<SubmitHealthScoreSurveyUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitHealthScoreSurveyUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SubmitHealthScoreSurveyUseCase get() {
    // The repository goes in through the constructor, but the exception handler is set only
    // afterwards, so the use case's constructor runs before that member is set.
    SubmitHealthScoreSurveyUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SubmitHealthScoreSurveyUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitHealthScoreSurveyUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only calls the constructor, so an object made here has no handler set unless the caller
   * injects one separately.
   */
  public static SubmitHealthScoreSurveyUseCase newInstance(HealthAssessmentRepository healthAssessmentRepository) {
    return new SubmitHealthScoreSurveyUseCase(healthAssessmentRepository);
  }
}

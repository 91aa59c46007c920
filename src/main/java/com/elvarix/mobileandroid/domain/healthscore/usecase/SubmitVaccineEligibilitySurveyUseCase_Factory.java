/*
 * Builds SubmitVaccineEligibilitySurveyUseCase objects for Dagger in two steps. A
 * HealthAssessmentRepository from the first provider goes to the constructor via newInstance. Then
 * an ElvarixHandleException from the second provider is set through
 * CoroutineUseCase_MembersInjector. Both providers are fixed when the factory is made and asked
 * again on each get().
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitVaccineEligibilitySurveyUseCase_Factory implements Factory<SubmitVaccineEligibilitySurveyUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SubmitVaccineEligibilitySurveyUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SubmitVaccineEligibilitySurveyUseCase get() {
    SubmitVaccineEligibilitySurveyUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Runs after construction, so the constructor cannot see the handler; without this line the
    // returned use case would have no handler set by the factory.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SubmitVaccineEligibilitySurveyUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SubmitVaccineEligibilitySurveyUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * A plain constructor call with no member injection; the handler must then be set separately,
   * for example through the matching members injector.
   */
  public static SubmitVaccineEligibilitySurveyUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new SubmitVaccineEligibilitySurveyUseCase(healthAssessmentRepository);
  }
}

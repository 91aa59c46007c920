/*
 * Provides GetVaccineEligibilityTemplateUseCase objects by building each one with the health
 * assessment repository and then supplying its exception handler through the CoroutineUseCase
 * injector helper. The providers stored by create are queried afresh on every get, in a fixed
 * order: repository, then handler.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVaccineEligibilityTemplateUseCase_Factory implements Factory<GetVaccineEligibilityTemplateUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineEligibilityTemplateUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccineEligibilityTemplateUseCase get() {
    // Asks the repository provider first, so an error from it happens before the handler provider
    // is ever touched.
    GetVaccineEligibilityTemplateUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // Completes the object, since the constructor alone leaves the handler unset. The same call
    // lives in the members injector.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccineEligibilityTemplateUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineEligibilityTemplateUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the constructor runs here; injecting the handler is the caller's job.
   */
  public static GetVaccineEligibilityTemplateUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetVaccineEligibilityTemplateUseCase(healthAssessmentRepository);
  }
}

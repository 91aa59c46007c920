/*
 * Constructs GetVaccineEligibilityResultUseCase objects from the health assessment repository,
 * then supplies an exception handler through the CoroutineUseCase injector helper. create captures
 * both providers, and each get resolves them again, repository first, before returning the
 * finished instance.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVaccineEligibilityResultUseCase_Factory implements Factory<GetVaccineEligibilityResultUseCase> {
  private final Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineEligibilityResultUseCase_Factory(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthAssessmentRepositoryProvider = healthAssessmentRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccineEligibilityResultUseCase get() {
    // Construction has to come before injection, because the helper below needs the instance to
    // work on.
    GetVaccineEligibilityResultUseCase instance = newInstance(healthAssessmentRepositoryProvider.get());
    // This is the only point where the factory supplies the handler, and it duplicates the members
    // injector. Any new injected member means changing both.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccineEligibilityResultUseCase_Factory create(
      Provider<HealthAssessmentRepository> healthAssessmentRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineEligibilityResultUseCase_Factory(healthAssessmentRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance with the repository set but no handler yet.
   */
  public static GetVaccineEligibilityResultUseCase newInstance(
      HealthAssessmentRepository healthAssessmentRepository) {
    return new GetVaccineEligibilityResultUseCase(healthAssessmentRepository);
  }
}

/*
 * Supplies GetClinicsHealthPlanUseCase objects to Dagger. get() passes a ClinicRepository to the
 * constructor, then sets the use case's ElvarixHandleException through
 * FlowUseCase_MembersInjector. Because the handler is set only after construction, it is not yet
 * available while the constructor runs.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase;

import com.elvarix.mobileandroid.domain.clinic.ClinicRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetClinicsHealthPlanUseCase_Factory implements Factory<GetClinicsHealthPlanUseCase> {
  private final Provider<ClinicRepository> clinicRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetClinicsHealthPlanUseCase_Factory(Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.clinicRepositoryProvider = clinicRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetClinicsHealthPlanUseCase get() {
    // newInstance always calls the constructor, so every get() returns a new use case, and the
    // repository provider is asked again on each call.
    GetClinicsHealthPlanUseCase instance = newInstance(clinicRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetClinicsHealthPlanUseCase_Factory create(
      Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetClinicsHealthPlanUseCase_Factory(clinicRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the repository is set here; a caller that uses this directly must inject the handler
   * itself, as get() does on the next step.
   */
  public static GetClinicsHealthPlanUseCase newInstance(ClinicRepository clinicRepository) {
    return new GetClinicsHealthPlanUseCase(clinicRepository);
  }
}

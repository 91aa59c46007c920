/*
 * Supplies GetNearbyClinicsRescheduleUseCase objects by constructing one with a ClinicRepository
 * and then setting its ElvarixHandleException member. That step goes through
 * FlowUseCase_MembersInjector rather than the coroutine injector. The providers are held
 * unresolved until get() runs.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.clinic.ClinicRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearbyClinicsRescheduleUseCase_Factory implements Factory<GetNearbyClinicsRescheduleUseCase> {
  private final Provider<ClinicRepository> clinicRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearbyClinicsRescheduleUseCase_Factory(
      Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.clinicRepositoryProvider = clinicRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetNearbyClinicsRescheduleUseCase get() {
    // The handler is set only after the constructor returns, so code run inside the constructor
    // cannot rely on it being present yet.
    GetNearbyClinicsRescheduleUseCase instance = newInstance(clinicRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetNearbyClinicsRescheduleUseCase_Factory create(
      Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearbyClinicsRescheduleUseCase_Factory(clinicRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds with the repository alone, so callers using this directly must inject the handler
   * afterwards or the member stays unset.
   */
  public static GetNearbyClinicsRescheduleUseCase newInstance(ClinicRepository clinicRepository) {
    return new GetNearbyClinicsRescheduleUseCase(clinicRepository);
  }
}

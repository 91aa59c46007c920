/*
 * Supplies GetNearestClinicDetailsUseCase objects: get() builds one from a ClinicRepository and
 * then sets its ElvarixHandleException member through FlowUseCase_MembersInjector. This is the
 * same Flow-based path the nearby-clinic factories use. The providers stay unresolved until get()
 * is called.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.clinic.ClinicRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearestClinicDetailsUseCase_Factory implements Factory<GetNearestClinicDetailsUseCase> {
  private final Provider<ClinicRepository> clinicRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearestClinicDetailsUseCase_Factory(Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.clinicRepositoryProvider = clinicRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetNearestClinicDetailsUseCase get() {
    // Each call yields a new use case object because newInstance always calls the constructor.
    // Only the dependencies may be shared, depending on the providers.
    GetNearestClinicDetailsUseCase instance = newInstance(clinicRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetNearestClinicDetailsUseCase_Factory create(
      Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearestClinicDetailsUseCase_Factory(clinicRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls the constructor only, so the handler must be injected separately.
   */
  public static GetNearestClinicDetailsUseCase newInstance(ClinicRepository clinicRepository) {
    return new GetNearestClinicDetailsUseCase(clinicRepository);
  }
}

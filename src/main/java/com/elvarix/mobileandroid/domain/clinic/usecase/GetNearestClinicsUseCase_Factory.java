/*
 * Supplies GetNearestClinicsUseCase objects from a ClinicRepository and then sets the
 * ElvarixHandleException member through CoroutineUseCase_MembersInjector. It follows the coroutine
 * path like the chat factory, while the details use case built on the same repository goes through
 * the Flow injector.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.clinic.ClinicRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNearestClinicsUseCase_Factory implements Factory<GetNearestClinicsUseCase> {
  private final Provider<ClinicRepository> clinicRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearestClinicsUseCase_Factory(Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.clinicRepositoryProvider = clinicRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetNearestClinicsUseCase get() {
    // Construction precedes injection because the handler is set on an existing object. A failure
    // in either provider propagates out of get() before anything is returned.
    GetNearestClinicsUseCase instance = newInstance(clinicRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetNearestClinicsUseCase_Factory create(
      Provider<ClinicRepository> clinicRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearestClinicsUseCase_Factory(clinicRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset, so follow with injectMembers when this is used directly.
   */
  public static GetNearestClinicsUseCase newInstance(ClinicRepository clinicRepository) {
    return new GetNearestClinicsUseCase(clinicRepository);
  }
}

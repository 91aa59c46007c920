/*
 * Builds GetVaccinationClinicTimeSlotsUseCase objects for Dagger. get() resolves a
 * VaccineV2Repository, constructs the use case with it through newInstance, and then hands the
 * instance and an ElvarixHandleException to FlowUseCase_MembersInjector. Construction must come
 * first, because the member is set on the object that newInstance returns.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVaccinationClinicTimeSlotsUseCase_Factory implements Factory<GetVaccinationClinicTimeSlotsUseCase> {
  private final Provider<VaccineV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccinationClinicTimeSlotsUseCase_Factory(
      Provider<VaccineV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccinationClinicTimeSlotsUseCase get() {
    // Each call constructs a new use case; whether it shares a repository with earlier instances
    // depends only on the provider.
    GetVaccinationClinicTimeSlotsUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccinationClinicTimeSlotsUseCase_Factory create(
      Provider<VaccineV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationClinicTimeSlotsUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetVaccinationClinicTimeSlotsUseCase newInstance(VaccineV2Repository repository) {
    // newInstance is public and static, so the use case can be built from a ready repository
    // without a factory; the ElvarixHandleException member is then left unset, since only get()
    // sets it.
    return new GetVaccinationClinicTimeSlotsUseCase(repository);
  }
}

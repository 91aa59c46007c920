/*
 * Sets the ElvarixHandleException member on a GetVaccinationClinicTimeSlotsUseCase that already
 * exists, for Dagger members injection. The use case is not constructed here and its repository is
 * not touched. The assignment goes through FlowUseCase_MembersInjector, the same helper the
 * matching factory calls after construction.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVaccinationClinicTimeSlotsUseCase_MembersInjector implements MembersInjector<GetVaccinationClinicTimeSlotsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccinationClinicTimeSlotsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccinationClinicTimeSlotsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationClinicTimeSlotsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccinationClinicTimeSlotsUseCase instance) {
    // The provider is queried on each call, so repeated injection into the same instance can
    // replace its handler with whatever the provider now returns.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

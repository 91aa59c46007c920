/*
 * Sets the ElvarixHandleException member on a GetDoctorCityListUseCase instance supplied by the
 * caller. The work goes through the shared FlowUseCase_MembersInjector setter rather than writing
 * the field here, so every use case with that member is filled the same way.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDoctorCityListUseCase_MembersInjector implements MembersInjector<GetDoctorCityListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorCityListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetDoctorCityListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorCityListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDoctorCityListUseCase instance) {
    // The provider is read on each call, so injecting the same instance twice may set a different
    // handler, depending on how the provider is scoped.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

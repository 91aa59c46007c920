/*
 * Injects the ElvarixHandleException member into a GetDoctorSpecializationListUseCase that was
 * built elsewhere. The value comes from the stored provider, and the write is done by the shared
 * FlowUseCase_MembersInjector setter.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDoctorSpecializationListUseCase_MembersInjector implements MembersInjector<GetDoctorSpecializationListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorSpecializationListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetDoctorSpecializationListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorSpecializationListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDoctorSpecializationListUseCase instance) {
    // The provider is asked again each time, so repeated injection reflects whatever instance the
    // provider hands out on that call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

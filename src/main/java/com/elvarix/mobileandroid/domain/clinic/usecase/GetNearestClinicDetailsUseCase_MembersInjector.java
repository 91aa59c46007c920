/*
 * Sets the ElvarixHandleException member on a GetNearestClinicDetailsUseCase that already exists,
 * delegating to FlowUseCase_MembersInjector. Construction and the ClinicRepository are left to the
 * factory or another caller.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNearestClinicDetailsUseCase_MembersInjector implements MembersInjector<GetNearestClinicDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearestClinicDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetNearestClinicDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearestClinicDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetNearestClinicDetailsUseCase instance) {
    // The provider is asked once per call, so each object injected gets whatever handler it
    // returns at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Passes an ElvarixHandleException into a GetDoctorListUseCase that is already built, through
 * FlowUseCase_MembersInjector. This covers objects that were constructed without going through the
 * factory. It keeps a single provider and reads it on each injectMembers call.
 */
package com.elvarix.mobileandroid.domain.doctor.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDoctorListUseCase_MembersInjector implements MembersInjector<GetDoctorListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetDoctorListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDoctorListUseCase instance) {
    // The provider is queried on every call, so injecting the same instance twice hands it the
    // handler twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

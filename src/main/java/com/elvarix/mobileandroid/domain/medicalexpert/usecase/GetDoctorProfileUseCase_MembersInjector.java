/*
 * Fills the ElvarixHandleException member of an existing GetDoctorProfileUseCase, delegating to
 * FlowUseCase_MembersInjector. It holds one provider, set once at construction.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDoctorProfileUseCase_MembersInjector implements MembersInjector<GetDoctorProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetDoctorProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDoctorProfileUseCase instance) {
    // A new handler is requested from the provider on every call, and the instance receives
    // whatever that provider returns.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

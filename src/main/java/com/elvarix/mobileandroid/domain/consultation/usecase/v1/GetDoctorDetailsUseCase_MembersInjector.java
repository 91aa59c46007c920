/*
 * Sets the handler on a GetDoctorDetailsUseCase that was built elsewhere. It routes the write
 * through the FlowUseCase setter because the field is written through that base type. Each
 * injectMembers call asks the provider for a handler again.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDoctorDetailsUseCase_MembersInjector implements MembersInjector<GetDoctorDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Only wraps the provider; no handler is fetched until injectMembers runs.
   */
  public static MembersInjector<GetDoctorDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDoctorDetailsUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

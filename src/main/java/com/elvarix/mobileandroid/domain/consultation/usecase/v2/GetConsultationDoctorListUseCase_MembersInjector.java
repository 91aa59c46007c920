/*
 * Supplies the ElvarixHandleException member to a GetConsultationDoctorListUseCase that was
 * constructed elsewhere. It reads the handler from its provider at injection time and delegates
 * the assignment to FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetConsultationDoctorListUseCase_MembersInjector implements MembersInjector<GetConsultationDoctorListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetConsultationDoctorListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetConsultationDoctorListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetConsultationDoctorListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Sets only the handler member. The repository must already have been passed through the
   * constructor, as the factory's newInstance does.
   */
  @Override
  public void injectMembers(GetConsultationDoctorListUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

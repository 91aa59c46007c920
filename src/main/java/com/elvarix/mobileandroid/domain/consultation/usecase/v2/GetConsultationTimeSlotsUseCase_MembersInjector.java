/*
 * Injects the ElvarixHandleException member into an existing GetConsultationTimeSlotsUseCase. The
 * handler is taken from its provider on each injectMembers call, and storing it is left to
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetConsultationTimeSlotsUseCase_MembersInjector implements MembersInjector<GetConsultationTimeSlotsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetConsultationTimeSlotsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetConsultationTimeSlotsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetConsultationTimeSlotsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Touches only the handler member. The repository and dispatcher come solely through the
   * constructor and are not set here.
   */
  @Override
  public void injectMembers(GetConsultationTimeSlotsUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

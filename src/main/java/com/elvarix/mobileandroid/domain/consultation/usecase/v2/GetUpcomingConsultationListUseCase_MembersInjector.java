/*
 * Fills in the ElvarixHandleException member of a GetUpcomingConsultationListUseCase that was
 * built by other means. The handler is read from a provider and passed to
 * FlowUseCase_MembersInjector along with the object.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetUpcomingConsultationListUseCase_MembersInjector implements MembersInjector<GetUpcomingConsultationListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUpcomingConsultationListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetUpcomingConsultationListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetUpcomingConsultationListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the constructor-supplied repository alone and sets only the handler. Every call reads
   * the provider again.
   */
  @Override
  public void injectMembers(GetUpcomingConsultationListUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

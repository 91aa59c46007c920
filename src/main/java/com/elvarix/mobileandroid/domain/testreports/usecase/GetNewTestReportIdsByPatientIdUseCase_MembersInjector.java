/*
 * Writes the exception handler into a GetNewTestReportIdsByPatientIdUseCase that was created
 * elsewhere. It holds the handler provider alone and delegates the field assignment to
 * FlowUseCase_MembersInjector, matching what the factory does after constructing the object.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNewTestReportIdsByPatientIdUseCase_MembersInjector implements MembersInjector<GetNewTestReportIdsByPatientIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNewTestReportIdsByPatientIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetNewTestReportIdsByPatientIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNewTestReportIdsByPatientIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetNewTestReportIdsByPatientIdUseCase instance) {
    // Each call reads the provider again, so the handler stored depends on the provider's scope at
    // that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Writes the exception handler into a GetTestReportURLUseCase that already exists. The field write
 * is delegated to FlowUseCase_MembersInjector, the same call used by
 * GetTestReportURLUseCase_Factory.get after construction.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTestReportURLUseCase_MembersInjector implements MembersInjector<GetTestReportURLUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestReportURLUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestReportURLUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestReportURLUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTestReportURLUseCase instance) {
    // The provider is read on every call instead of once, so repeated injection can assign
    // different handler objects.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the exception handler on an AddNewTestReportIdsUseCase that already exists, as opposed to
 * building a new one. It keeps only the handler provider and hands the field write to
 * FlowUseCase_MembersInjector, which is the same call the matching factory makes right after
 * construction.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewTestReportIdsUseCase_MembersInjector implements MembersInjector<AddNewTestReportIdsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddNewTestReportIdsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<AddNewTestReportIdsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddNewTestReportIdsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(AddNewTestReportIdsUseCase instance) {
    // The provider is read on every call, so injecting the same instance twice may store two
    // different handler objects, depending on the provider's scope.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

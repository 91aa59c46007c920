/*
 * Sets the ElvarixHandleException on a RemoveNewTestReportIdsUseCase that was built elsewhere, by
 * delegating to FlowUseCase_MembersInjector. The two repositories are not handled here, because
 * the constructor must already have received them.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveNewTestReportIdsUseCase_MembersInjector implements MembersInjector<RemoveNewTestReportIdsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemoveNewTestReportIdsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RemoveNewTestReportIdsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RemoveNewTestReportIdsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call fetches a handler from the provider again, so any sharing of handlers between
   * instances follows the provider's own scoping.
   */
  @Override
  public void injectMembers(RemoveNewTestReportIdsUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

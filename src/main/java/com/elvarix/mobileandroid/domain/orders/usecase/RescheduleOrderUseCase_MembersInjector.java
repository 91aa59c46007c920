/*
 * Injects an ElvarixHandleException into an existing RescheduleOrderUseCase without constructing
 * it. The work is delegated to FlowUseCase_MembersInjector, which
 * RescheduleOrderUseCase_Factory.get() also calls, so both paths set that member the same way.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleOrderUseCase_MembersInjector implements MembersInjector<RescheduleOrderUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RescheduleOrderUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RescheduleOrderUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RescheduleOrderUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RescheduleOrderUseCase instance) {
    // The provider is read on every call, so each injection uses whatever handler it returns then.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Injects an ElvarixHandleException into an existing GetOrdersLabTestUseCase, the same member step
 * the factory runs after construction. It goes through the FlowUseCase injector rather than the
 * CoroutineUseCase one. The provider is stored at construction and queried on each call.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrdersLabTestUseCase_MembersInjector implements MembersInjector<GetOrdersLabTestUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersLabTestUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetOrdersLabTestUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersLabTestUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetOrdersLabTestUseCase instance) {
    // Kept in step with the factory's get(), which makes this same FlowUseCase injector call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

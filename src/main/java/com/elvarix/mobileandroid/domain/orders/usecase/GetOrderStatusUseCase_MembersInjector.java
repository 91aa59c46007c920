/*
 * Fills the ElvarixHandleException member of an existing GetOrderStatusUseCase, using the
 * FlowUseCase_MembersInjector helper that GetOrderStatusUseCase_Factory also calls after
 * construction. It holds only a handler provider and never creates the use case itself.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrderStatusUseCase_MembersInjector implements MembersInjector<GetOrderStatusUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrderStatusUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetOrderStatusUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrderStatusUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetOrderStatusUseCase instance) {
    // The provider is read on each injection, so two injections of the same object each take
    // whatever the provider yields at that time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException member on a GetOrderDetailsUseCase that has already been
 * constructed. It calls the same FlowUseCase_MembersInjector helper as
 * GetOrderDetailsUseCase_Factory.get(), so both paths fill that member the same way.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrderDetailsUseCase_MembersInjector implements MembersInjector<GetOrderDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrderDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetOrderDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrderDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetOrderDetailsUseCase instance) {
    // A handler is fetched from the provider on every call instead of being cached in this
    // injector.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Applies the ElvarixHandleException member to an existing GetOrdersUseCase through
 * FlowUseCase_MembersInjector, the helper GetOrdersUseCase_Factory.get() also calls. An instance
 * built by the factory and one injected here therefore end up set the same way.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrdersUseCase_MembersInjector implements MembersInjector<GetOrdersUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetOrdersUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetOrdersUseCase instance) {
    // The handler provider is consulted on every call, and nothing is cached.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

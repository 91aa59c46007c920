/*
 * Injects the ElvarixHandleException member into an existing SetCartServiceTypeUseCase. create
 * wraps a handler provider in a new injector. injectMembers reads that provider and delegates the
 * assignment to the FlowUseCase injection helper, which matches the member step in
 * SetCartServiceTypeUseCase_Factory.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetCartServiceTypeUseCase_MembersInjector implements MembersInjector<SetCartServiceTypeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetCartServiceTypeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetCartServiceTypeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetCartServiceTypeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetCartServiceTypeUseCase instance) {
    // The handler is looked up on each call rather than cached in the injector.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

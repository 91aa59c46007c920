/*
 * Sets only the ElvarixHandleException on a CheckoutCartUseCase that already exists, calling the
 * provider again on each injectMembers call. It delegates to FlowUseCase_MembersInjector, so it
 * writes the same member the factory writes after construction. The repository passed to the
 * constructor is never touched here.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutCartUseCase_MembersInjector implements MembersInjector<CheckoutCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckoutCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckoutCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckoutCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckoutCartUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

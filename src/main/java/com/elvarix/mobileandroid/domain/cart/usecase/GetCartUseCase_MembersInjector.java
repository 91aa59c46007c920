/*
 * Sets the ElvarixHandleException on a GetCartUseCase that already exists, with a value taken from
 * the provider on each injectMembers call. It goes through FlowUseCase_MembersInjector, as the
 * factory does, and leaves the constructor-supplied repository alone.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCartUseCase_MembersInjector implements MembersInjector<GetCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetCartUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

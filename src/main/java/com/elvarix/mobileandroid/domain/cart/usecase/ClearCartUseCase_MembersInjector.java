/*
 * Sets the ElvarixHandleException on a ClearCartUseCase instance that already exists, calling its
 * provider on each injectMembers call. It uses the FlowUseCase_MembersInjector helper, as the
 * factory does, and leaves the repository passed to the constructor alone.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearCartUseCase_MembersInjector implements MembersInjector<ClearCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ClearCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ClearCartUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

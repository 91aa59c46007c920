/*
 * Sets the ElvarixHandleException on an AddCartUseCase that already exists, and reads the handler
 * from the stored provider on each injectMembers call. It leaves the repository untouched, because
 * that value arrives only through the constructor. The assignment goes through
 * FlowUseCase_MembersInjector, the same helper the factory's get() uses, so both paths set the
 * handler in the same way.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCartUseCase_MembersInjector implements MembersInjector<AddCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<AddCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(AddCartUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException on a DeleteCartItemUseCase created elsewhere, asking the
 * provider for a value on each injectMembers call. It delegates to FlowUseCase_MembersInjector,
 * like the factory, and does not touch the repository from the constructor.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteCartItemUseCase_MembersInjector implements MembersInjector<DeleteCartItemUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteCartItemUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<DeleteCartItemUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteCartItemUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(DeleteCartItemUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

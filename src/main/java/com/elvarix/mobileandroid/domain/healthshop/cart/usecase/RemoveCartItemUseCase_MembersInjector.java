/*
 * Supplies the ElvarixHandleException dependency to a RemoveCartItemUseCase that already exists,
 * for Dagger to use when it injects members into an object it did not construct itself. The
 * provider is only stored at construction and is first asked for a value when injectMembers runs.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RemoveCartItemUseCase}
 */
public final class RemoveCartItemUseCase_MembersInjector implements MembersInjector<RemoveCartItemUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemoveCartItemUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RemoveCartItemUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RemoveCartItemUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RemoveCartItemUseCase instance) {
    // The provider is asked for a value on each call, so the handler is resolved at injection time
    // and not when this injector is created.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

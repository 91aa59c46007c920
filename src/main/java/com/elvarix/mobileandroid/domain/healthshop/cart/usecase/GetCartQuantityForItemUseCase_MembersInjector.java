/*
 * Takes a GetCartQuantityForItemUseCase that already holds its constructor arguments and adds the
 * handler. Each injectMembers call reads the stored provider once and forwards the value, with the
 * instance, to the helper.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the ElvarixHandleException member of an existing GetCartQuantityForItemUseCase through the
 * shared CoroutineUseCase_MembersInjector helper.
 */
public final class GetCartQuantityForItemUseCase_MembersInjector implements MembersInjector<GetCartQuantityForItemUseCase> {
  /**
   * Stored unread; the provider is not asked for a value until injectMembers runs.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCartQuantityForItemUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetCartQuantityForItemUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCartQuantityForItemUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetCartQuantityForItemUseCase instance) {
    // Unlike the factory, this never constructs anything; it only acts on the instance it is
    // given.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

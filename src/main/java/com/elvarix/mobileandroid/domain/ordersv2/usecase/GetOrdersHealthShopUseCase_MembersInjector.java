/*
 * Sets the ElvarixHandleException on an already built GetOrdersHealthShopUseCase, mirroring the
 * injection the factory performs after construction. The provider is kept from construction, and a
 * value is requested from it on each injectMembers call rather than once.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetOrdersHealthShopUseCase_MembersInjector implements MembersInjector<GetOrdersHealthShopUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersHealthShopUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetOrdersHealthShopUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersHealthShopUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetOrdersHealthShopUseCase instance) {
    // Delegates to the CoroutineUseCase injector, the same call the factory's get() makes.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

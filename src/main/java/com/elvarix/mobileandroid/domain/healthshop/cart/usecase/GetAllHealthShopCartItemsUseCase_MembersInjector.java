/*
 * Applies the single member dependency to a GetAllHealthShopCartItemsUseCase passed in by the
 * caller. Each injectMembers call asks the stored provider for a value and forwards it, with the
 * instance, to CoroutineUseCase_MembersInjector. The instance's repositories are not touched.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Completes an already built GetAllHealthShopCartItemsUseCase by setting its
 * ElvarixHandleException. It uses the same helper the factory calls after construction.
 */
public final class GetAllHealthShopCartItemsUseCase_MembersInjector implements MembersInjector<GetAllHealthShopCartItemsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAllHealthShopCartItemsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetAllHealthShopCartItemsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAllHealthShopCartItemsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetAllHealthShopCartItemsUseCase instance) {
    // Calling this twice on one instance requests the handler twice and passes each value to the
    // helper.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

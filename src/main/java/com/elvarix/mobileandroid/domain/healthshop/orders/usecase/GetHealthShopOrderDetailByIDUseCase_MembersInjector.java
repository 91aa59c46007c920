/*
 * Sets the ElvarixHandleException member on a GetHealthShopOrderDetailByIDUseCase whose
 * constructor has already run, matching the second step of the neighbouring factory's get(). Only
 * that one member is written; the repository is left to the constructor.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetHealthShopOrderDetailByIDUseCase}
 */
public final class GetHealthShopOrderDetailByIDUseCase_MembersInjector implements MembersInjector<GetHealthShopOrderDetailByIDUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthShopOrderDetailByIDUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthShopOrderDetailByIDUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthShopOrderDetailByIDUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthShopOrderDetailByIDUseCase instance) {
    // The provider is queried before the delegate is invoked, so an exception from its binding
    // propagates out of injectMembers before anything is written.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

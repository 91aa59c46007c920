/*
 * Sets the ElvarixHandleException handler on a GetHealthShopOrderDetailUseCase that already
 * exists, filling only its injectable member rather than building it. The work goes through
 * FlowUseCase_MembersInjector, the same call the factory makes after construction.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthShopOrderDetailUseCase_MembersInjector implements MembersInjector<GetHealthShopOrderDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthShopOrderDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthShopOrderDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthShopOrderDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthShopOrderDetailUseCase instance) {
    // Asks the provider for a handler on every call, so injecting two instances calls the provider
    // twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

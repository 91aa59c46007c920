/*
 * Injects only the ElvarixHandleException member into an existing GetHealthShopOrderIdUseCase; the
 * two repositories it also needs are constructor arguments and are not touched here. The injector
 * holds one provider and resolves it on every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetHealthShopOrderIdUseCase}
 */
public final class GetHealthShopOrderIdUseCase_MembersInjector implements MembersInjector<GetHealthShopOrderIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthShopOrderIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthShopOrderIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthShopOrderIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthShopOrderIdUseCase instance) {
    // Passing the instance to CoroutineUseCase_MembersInjector keeps the member write in one
    // shared routine, the one that every injector and factory shown here calls.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Injects the ElvarixHandleException member into a GetAllHealthShopOrdersUseCase created
 * elsewhere. It delegates the write to CoroutineUseCase_MembersInjector, the same routine the
 * factories here call after construction.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetAllHealthShopOrdersUseCase}
 */
public final class GetAllHealthShopOrdersUseCase_MembersInjector implements MembersInjector<GetAllHealthShopOrdersUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAllHealthShopOrdersUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetAllHealthShopOrdersUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAllHealthShopOrdersUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetAllHealthShopOrdersUseCase instance) {
    // Asks the provider for a handler on each call, so injecting two instances may yield two
    // different handlers unless the binding is scoped.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Fills in the ElvarixHandleException member of an existing PaymentPendingHealthShopOrdersUseCase.
 * It uses the same CoroutineUseCase_MembersInjector routine that the factory calls after
 * construction. It keeps one provider and reads it only when injection happens.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link PaymentPendingHealthShopOrdersUseCase}
 */
public final class PaymentPendingHealthShopOrdersUseCase_MembersInjector implements MembersInjector<PaymentPendingHealthShopOrdersUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public PaymentPendingHealthShopOrdersUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<PaymentPendingHealthShopOrdersUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new PaymentPendingHealthShopOrdersUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(PaymentPendingHealthShopOrdersUseCase instance) {
    // A value is requested from the provider on each injection, including repeated injections into
    // the same object, and that value is resolved before the shared routine is entered.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Builds order-detail view models by joining two caller values, an order and a success-order
 * string, with a get-order-by-id use case taken from a provider at build time. The assisted
 * factory enters through get, and get ends in newInstance, which holds the actual constructor
 * call.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail;

import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder;
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetHealthShopOrderDetailByIDUseCase;

import javax.inject.Provider;

public final class HealthShopOrderDetailViewModel_Factory {
  private final Provider<GetHealthShopOrderDetailByIDUseCase> getHealthShopOrderDetailByIDUseCaseProvider;

  public HealthShopOrderDetailViewModel_Factory(
      Provider<GetHealthShopOrderDetailByIDUseCase> getHealthShopOrderDetailByIDUseCaseProvider) {
    this.getHealthShopOrderDetailByIDUseCaseProvider = getHealthShopOrderDetailByIDUseCaseProvider;
  }

  public HealthShopOrderDetailViewModel get(HealthShopOrder healthOrder, String successOrder) {
    // The provider is asked on every call, so each view model gets whatever instance the provider
    // yields at that moment.
    return newInstance(getHealthShopOrderDetailByIDUseCaseProvider.get(), healthOrder, successOrder);
  }

  public static HealthShopOrderDetailViewModel_Factory create(
      Provider<GetHealthShopOrderDetailByIDUseCase> getHealthShopOrderDetailByIDUseCaseProvider) {
    return new HealthShopOrderDetailViewModel_Factory(getHealthShopOrderDetailByIDUseCaseProvider);
  }

  public static HealthShopOrderDetailViewModel newInstance(
      GetHealthShopOrderDetailByIDUseCase getHealthShopOrderDetailByIDUseCase,
      HealthShopOrder healthOrder, String successOrder) {
    // The use case comes first and the caller values follow; this order must match the view model
    // constructor.
    return new HealthShopOrderDetailViewModel(getHealthShopOrderDetailByIDUseCase, healthOrder, successOrder);
  }
}

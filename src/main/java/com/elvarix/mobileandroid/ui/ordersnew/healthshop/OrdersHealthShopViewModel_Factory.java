/*
 * Builds OrdersHealthShopViewModel instances for Dagger from a provider of the health shop use
 * case. Each get call draws a use case from the provider and passes it to newInstance, giving a
 * new view model per call. The static create wraps a provider in a fresh factory, and newInstance
 * builds directly from a use case.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthshop;

import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersHealthShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersHealthShopViewModel_Factory implements Factory<OrdersHealthShopViewModel> {
  /**
   * This is queried on every get, so whether view models share one use case depends on the
   * provider's binding scope.
   */
  private final Provider<GetOrdersHealthShopUseCase> ordersHealthShopUseCaseProvider;

  public OrdersHealthShopViewModel_Factory(
      Provider<GetOrdersHealthShopUseCase> ordersHealthShopUseCaseProvider) {
    this.ordersHealthShopUseCaseProvider = ordersHealthShopUseCaseProvider;
  }

  @Override
  public OrdersHealthShopViewModel get() {
    return newInstance(ordersHealthShopUseCaseProvider.get());
  }

  public static OrdersHealthShopViewModel_Factory create(
      Provider<GetOrdersHealthShopUseCase> ordersHealthShopUseCaseProvider) {
    return new OrdersHealthShopViewModel_Factory(ordersHealthShopUseCaseProvider);
  }

  public static OrdersHealthShopViewModel newInstance(
      GetOrdersHealthShopUseCase ordersHealthShopUseCase) {
    return new OrdersHealthShopViewModel(ordersHealthShopUseCase);
  }
}

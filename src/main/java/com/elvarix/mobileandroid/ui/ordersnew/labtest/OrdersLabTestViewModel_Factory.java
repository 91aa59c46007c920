/*
 * Supplies OrdersLabTestViewModel to Dagger by pairing one use-case provider with the ViewModel
 * constructor. create builds the factory, and newInstance builds the ViewModel straight from a use
 * case already in hand.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest;

import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersLabTestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersLabTestViewModel_Factory implements Factory<OrdersLabTestViewModel> {
  private final Provider<GetOrdersLabTestUseCase> ordersLabTeUseCaseParamsProvider;

  public OrdersLabTestViewModel_Factory(
      Provider<GetOrdersLabTestUseCase> ordersLabTeUseCaseParamsProvider) {
    this.ordersLabTeUseCaseParamsProvider = ordersLabTeUseCaseParamsProvider;
  }

  @Override
  public OrdersLabTestViewModel get() {
    // Nothing is cached here: every call asks the provider again and returns a fresh ViewModel, so
    // whether the use case is shared depends only on that provider's scope.
    return newInstance(ordersLabTeUseCaseParamsProvider.get());
  }

  public static OrdersLabTestViewModel_Factory create(
      Provider<GetOrdersLabTestUseCase> ordersLabTeUseCaseParamsProvider) {
    return new OrdersLabTestViewModel_Factory(ordersLabTeUseCaseParamsProvider);
  }

  public static OrdersLabTestViewModel newInstance(
      GetOrdersLabTestUseCase ordersLabTeUseCaseParams) {
    return new OrdersLabTestViewModel(ordersLabTeUseCaseParams);
  }
}

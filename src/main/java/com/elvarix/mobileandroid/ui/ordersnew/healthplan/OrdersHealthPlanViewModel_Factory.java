/*
 * Builds OrdersHealthPlanViewModel instances for Dagger, taking the health plan use case from the
 * stored provider. Every get call fetches a use case and passes it to newInstance, so a new view
 * model results each time. create wraps a provider in a new factory, and newInstance skips the
 * provider entirely.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthplan;

import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersHealthPlantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersHealthPlanViewModel_Factory implements Factory<OrdersHealthPlanViewModel> {
  /**
   * The provider is read on each get rather than once here, so sharing of the use case between
   * view models follows the provider's scope.
   */
  private final Provider<GetOrdersHealthPlantUseCase> ordersHealthPlantUseCaseProvider;

  public OrdersHealthPlanViewModel_Factory(
      Provider<GetOrdersHealthPlantUseCase> ordersHealthPlantUseCaseProvider) {
    this.ordersHealthPlantUseCaseProvider = ordersHealthPlantUseCaseProvider;
  }

  @Override
  public OrdersHealthPlanViewModel get() {
    return newInstance(ordersHealthPlantUseCaseProvider.get());
  }

  public static OrdersHealthPlanViewModel_Factory create(
      Provider<GetOrdersHealthPlantUseCase> ordersHealthPlantUseCaseProvider) {
    return new OrdersHealthPlanViewModel_Factory(ordersHealthPlantUseCaseProvider);
  }

  public static OrdersHealthPlanViewModel newInstance(
      GetOrdersHealthPlantUseCase ordersHealthPlantUseCase) {
    return new OrdersHealthPlanViewModel(ordersHealthPlantUseCase);
  }
}

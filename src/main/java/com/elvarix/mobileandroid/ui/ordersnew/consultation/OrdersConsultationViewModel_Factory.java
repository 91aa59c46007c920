/*
 * Builds OrdersConsultationViewModel instances for Dagger from a provider of the consultation use
 * case. Each get call asks the provider for a use case and hands it to newInstance, so every call
 * produces a new view model. The static create and newInstance methods let callers build the
 * factory, or the view model itself, without an existing factory instance.
 */
package com.elvarix.mobileandroid.ui.ordersnew.consultation;

import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersConsultationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersConsultationViewModel_Factory implements Factory<OrdersConsultationViewModel> {
  /**
   * This is kept for the factory's lifetime, and its binding scope decides whether several view
   * models receive the same use case.
   */
  private final Provider<GetOrdersConsultationUseCase> orderConsultationUseCaseProvider;

  public OrdersConsultationViewModel_Factory(
      Provider<GetOrdersConsultationUseCase> orderConsultationUseCaseProvider) {
    this.orderConsultationUseCaseProvider = orderConsultationUseCaseProvider;
  }

  @Override
  public OrdersConsultationViewModel get() {
    return newInstance(orderConsultationUseCaseProvider.get());
  }

  public static OrdersConsultationViewModel_Factory create(
      Provider<GetOrdersConsultationUseCase> orderConsultationUseCaseProvider) {
    return new OrdersConsultationViewModel_Factory(orderConsultationUseCaseProvider);
  }

  public static OrdersConsultationViewModel newInstance(
      GetOrdersConsultationUseCase orderConsultationUseCase) {
    return new OrdersConsultationViewModel(orderConsultationUseCase);
  }
}

/*
 * Supplies OrdersVaccinationViewModel to Dagger from a single use-case provider. create builds the
 * factory, and newInstance builds the ViewModel directly when a use case is already at hand.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination;

import com.elvarix.mobileandroid.domain.ordersv2.usecase.GetOrdersVaccinationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersVaccinationViewModel_Factory implements Factory<OrdersVaccinationViewModel> {
  private final Provider<GetOrdersVaccinationUseCase> useCaseProvider;

  public OrdersVaccinationViewModel_Factory(
      Provider<GetOrdersVaccinationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public OrdersVaccinationViewModel get() {
    // Queries the provider on each call, so each get() yields a new ViewModel; whether the use
    // case is shared rests on the provider.
    return newInstance(useCaseProvider.get());
  }

  public static OrdersVaccinationViewModel_Factory create(
      Provider<GetOrdersVaccinationUseCase> useCaseProvider) {
    return new OrdersVaccinationViewModel_Factory(useCaseProvider);
  }

  public static OrdersVaccinationViewModel newInstance(GetOrdersVaccinationUseCase useCase) {
    return new OrdersVaccinationViewModel(useCase);
  }
}

/*
 * Builds OrdersVaccineListingViewModel objects for Dagger from a single provider of the order
 * listing use case. create stores that provider. Each get call takes a use case from it and passes
 * it to newInstance, which calls the view model constructor. So every get returns a new view
 * model.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing;

import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderListingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersVaccineListingViewModel_Factory implements Factory<OrdersVaccineListingViewModel> {
  private final Provider<GetVaccineOrderListingUseCase> getVaccineOrderListingUseCaseProvider;

  public OrdersVaccineListingViewModel_Factory(
      Provider<GetVaccineOrderListingUseCase> getVaccineOrderListingUseCaseProvider) {
    this.getVaccineOrderListingUseCaseProvider = getVaccineOrderListingUseCaseProvider;
  }

  @Override
  public OrdersVaccineListingViewModel get() {
    // The use case is resolved at each call, not when the factory is made, so its scoping decides
    // whether view models share one instance.
    return newInstance(getVaccineOrderListingUseCaseProvider.get());
  }

  public static OrdersVaccineListingViewModel_Factory create(
      Provider<GetVaccineOrderListingUseCase> getVaccineOrderListingUseCaseProvider) {
    return new OrdersVaccineListingViewModel_Factory(getVaccineOrderListingUseCaseProvider);
  }

  public static OrdersVaccineListingViewModel newInstance(
      GetVaccineOrderListingUseCase getVaccineOrderListingUseCase) {
    // Can be used directly with a ready use case, bypassing any provider.
    return new OrdersVaccineListingViewModel(getVaccineOrderListingUseCase);
  }
}

/*
 * Builds HealthShopOrdersViewModel instances for Dagger from one provider of
 * GetAllHealthShopOrdersUseCase. get() resolves that provider on every call and passes the use
 * case to the constructor through newInstance. Construction is the only step, with no member
 * injection afterwards.
 */
package com.elvarix.mobileandroid.ui.healthshop.order;

import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetAllHealthShopOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthShopOrdersViewModel_Factory implements Factory<HealthShopOrdersViewModel> {
  private final Provider<GetAllHealthShopOrdersUseCase> getAllHealthShopOrdersUseCaseProvider;

  public HealthShopOrdersViewModel_Factory(
      Provider<GetAllHealthShopOrdersUseCase> getAllHealthShopOrdersUseCaseProvider) {
    this.getAllHealthShopOrdersUseCaseProvider = getAllHealthShopOrdersUseCaseProvider;
  }

  @Override
  public HealthShopOrdersViewModel get() {
    // A new view model is constructed on each call; any reuse across calls depends on the caller,
    // not this factory.
    return newInstance(getAllHealthShopOrdersUseCaseProvider.get());
  }

  public static HealthShopOrdersViewModel_Factory create(
      Provider<GetAllHealthShopOrdersUseCase> getAllHealthShopOrdersUseCaseProvider) {
    return new HealthShopOrdersViewModel_Factory(getAllHealthShopOrdersUseCaseProvider);
  }

  /**
   * Builds the view model straight from an already resolved use case, bypassing the provider.
   */
  public static HealthShopOrdersViewModel newInstance(
      GetAllHealthShopOrdersUseCase getAllHealthShopOrdersUseCase) {
    return new HealthShopOrdersViewModel(getAllHealthShopOrdersUseCase);
  }
}

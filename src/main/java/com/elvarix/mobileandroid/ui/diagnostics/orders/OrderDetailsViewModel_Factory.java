/*
 * Builds OrderDetailsViewModel instances for Dagger from four providers, one per constructor
 * dependency. create wraps the providers in a new factory. Each get pulls a value from every
 * provider and passes them to newInstance, which calls the constructor directly.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders;

import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  /**
   * Providers are stored rather than values, so dependencies resolve at each get, not when the
   * factory is constructed.
   */
  private final Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider;

  private final Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  public OrderDetailsViewModel_Factory(
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    this.getOrderDetailsUseCaseProvider = getOrderDetailsUseCaseProvider;
    this.getOrderStatusUseCaseProvider = getOrderStatusUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // Each call asks every provider again, so sharing between view models depends on each
    // provider's binding. The argument order matches newInstance.
    return newInstance(getOrderDetailsUseCaseProvider.get(), getOrderStatusUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<GetOrderDetailsUseCase> getOrderDetailsUseCaseProvider,
      Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    // Same result as calling the constructor, with no extra checks on the providers.
    return new OrderDetailsViewModel_Factory(getOrderDetailsUseCaseProvider, getOrderStatusUseCaseProvider, checkUserLoggedInUseCaseProvider, loyaltyCalculatePointUseCaseProvider);
  }

  /**
   * Passes the four use cases to the constructor in order. Changing the view model's parameters
   * means updating this method, get, create and the fields together.
   */
  public static OrderDetailsViewModel newInstance(GetOrderDetailsUseCase goduc,
      GetOrderStatusUseCase gosuc, CheckUserLoggedInUseCase culiuc,
      GetLoyaltyCalculatePointUseCase glcpuc) {
    return new OrderDetailsViewModel(goduc, gosuc, culiuc, glcpuc);
  }
}

/*
 * Builds the orders-list view model for Dagger from one orders use case provider. get() resolves
 * that provider again on every call and passes the result through newInstance to the constructor.
 */
package com.elvarix.mobileandroid.ui.orders;

import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  public MyOrdersViewModel_Factory(Provider<GetOrdersUseCase> getOrdersUseCaseProvider) {
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // A new view model is built on each call.
    return newInstance(getOrdersUseCaseProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider) {
    return new MyOrdersViewModel_Factory(getOrdersUseCaseProvider);
  }

  public static MyOrdersViewModel newInstance(GetOrdersUseCase getOrdersUseCase) {
    return new MyOrdersViewModel(getOrdersUseCase);
  }
}

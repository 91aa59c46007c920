/*
 * Builds order-success view models from a caller-supplied order id and order state, plus two
 * dependencies taken from providers. The confirm-order use case goes in through the constructor.
 * The event handler is set on the finished object afterward, through the view model's members
 * injector. Because of this, the handler field is still unset while the constructor runs, so code
 * in the constructor cannot use it.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.ConfirmHealthShopOrderUseCase;

import javax.inject.Provider;

public final class HealthShopOrderSuccessfulViewModel_Factory {
  private final Provider<ConfirmHealthShopOrderUseCase> confirmHealthShopOrderUseCaseProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public HealthShopOrderSuccessfulViewModel_Factory(
      Provider<ConfirmHealthShopOrderUseCase> confirmHealthShopOrderUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.confirmHealthShopOrderUseCaseProvider = confirmHealthShopOrderUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public HealthShopOrderSuccessfulViewModel get(String orderId, OrderState orderState) {
    // The caller values come first and the use case last, which is the reverse of the order-detail
    // view model's argument order.
    HealthShopOrderSuccessfulViewModel instance = newInstance(orderId, orderState, confirmHealthShopOrderUseCaseProvider.get());
    // Only this path sets the handler; a view model built through newInstance alone never has its
    // handler field set.
    HealthShopOrderSuccessfulViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  public static HealthShopOrderSuccessfulViewModel_Factory create(
      Provider<ConfirmHealthShopOrderUseCase> confirmHealthShopOrderUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopOrderSuccessfulViewModel_Factory(confirmHealthShopOrderUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  public static HealthShopOrderSuccessfulViewModel newInstance(String orderId, OrderState orderState,
      ConfirmHealthShopOrderUseCase confirmHealthShopOrderUseCase) {
    // Plain constructor call with no field injection; the handler stays unset.
    return new HealthShopOrderSuccessfulViewModel(orderId, orderState, confirmHealthShopOrderUseCase);
  }
}

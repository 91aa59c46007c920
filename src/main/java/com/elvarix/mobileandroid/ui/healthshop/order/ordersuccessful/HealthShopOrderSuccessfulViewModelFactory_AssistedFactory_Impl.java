/*
 * Implements the order-success assisted factory by passing the order id and order state straight
 * to the view model factory, which supplies the confirm-order use case and the event handler.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HealthShopOrderSuccessfulViewModelFactory_AssistedFactory_Impl implements HealthShopOrderSuccessfulViewModelFactory.AssistedFactory {
  private final HealthShopOrderSuccessfulViewModel_Factory delegateFactory;

  HealthShopOrderSuccessfulViewModelFactory_AssistedFactory_Impl(
      HealthShopOrderSuccessfulViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HealthShopOrderSuccessfulViewModel create(String orderId, OrderState orderState) {
    // Null arguments are not checked here and reach the view model as given.
    return delegateFactory.get(orderId, orderState);
  }

  public static Provider<HealthShopOrderSuccessfulViewModelFactory.AssistedFactory> create(
      HealthShopOrderSuccessfulViewModel_Factory delegateFactory) {
    // Every get on the returned Provider yields this one instance.
    return InstanceFactory.create(new HealthShopOrderSuccessfulViewModelFactory_AssistedFactory_Impl(delegateFactory));
  }
}

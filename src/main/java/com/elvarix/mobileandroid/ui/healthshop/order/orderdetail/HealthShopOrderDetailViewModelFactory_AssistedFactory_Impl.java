/*
 * Implements the order-detail assisted factory. Each create call forwards the order and the
 * success-order string to the view model factory, which adds the lookup use case from its
 * provider.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail;

import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HealthShopOrderDetailViewModelFactory_AssistedFactory_Impl implements HealthShopOrderDetailViewModelFactory.AssistedFactory {
  private final HealthShopOrderDetailViewModel_Factory delegateFactory;

  HealthShopOrderDetailViewModelFactory_AssistedFactory_Impl(
      HealthShopOrderDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HealthShopOrderDetailViewModel create(HealthShopOrder healthOrder, String successOrder) {
    // Arguments pass through unchanged, so a null order or string reaches the view model
    // constructor.
    return delegateFactory.get(healthOrder, successOrder);
  }

  public static Provider<HealthShopOrderDetailViewModelFactory.AssistedFactory> create(
      HealthShopOrderDetailViewModel_Factory delegateFactory) {
    // The returned Provider always hands back this same instance, so every consumer shares one
    // factory.
    return InstanceFactory.create(new HealthShopOrderDetailViewModelFactory_AssistedFactory_Impl(delegateFactory));
  }
}

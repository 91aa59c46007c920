/*
 * Sets the event-handler field on an order-success view model. This happens either through
 * injectMembers, which uses the stored provider, or through the static helper, which the view
 * model factory calls directly with a handler it already has.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthShopOrderSuccessfulViewModel_MembersInjector implements MembersInjector<HealthShopOrderSuccessfulViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public HealthShopOrderSuccessfulViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<HealthShopOrderSuccessfulViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopOrderSuccessfulViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(HealthShopOrderSuccessfulViewModel instance) {
    // Each call takes a fresh value from the provider, so injecting the same view model twice
    // replaces its earlier handler.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(HealthShopOrderSuccessfulViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // Direct field write: the field must be non-private and reachable from this package, and a
    // null handler is stored unchecked.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

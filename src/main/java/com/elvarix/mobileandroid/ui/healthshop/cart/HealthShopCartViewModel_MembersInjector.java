/*
 * Performs the same post-construction step as HealthShopCartViewModel_Factory.get(), but on a
 * HealthShopCartViewModel the caller supplies. It holds a single provider and hands the actual
 * assignment to BaseHealthShopViewModel_MembersInjector.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthShopCartViewModel_MembersInjector implements MembersInjector<HealthShopCartViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public HealthShopCartViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<HealthShopCartViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopCartViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(HealthShopCartViewModel instance) {
    // The provider is asked again on every call, so injecting the same instance twice sets
    // whatever object the provider returns the second time.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }
}

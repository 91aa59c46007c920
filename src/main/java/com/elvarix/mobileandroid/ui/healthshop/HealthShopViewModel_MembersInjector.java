/*
 * Completes a HealthShopViewModel after construction by setting its event handler. It declares no
 * injection logic of its own: injectMembers reuses the base class's static injector. The field it
 * assigns therefore lives in BaseHealthShopViewModel, and both injectors write it the same way.
 */
package com.elvarix.mobileandroid.ui.healthshop;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthShopViewModel_MembersInjector implements MembersInjector<HealthShopViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public HealthShopViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<HealthShopViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(HealthShopViewModel instance) {
    // One handler is fetched from the provider on each call.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }
}

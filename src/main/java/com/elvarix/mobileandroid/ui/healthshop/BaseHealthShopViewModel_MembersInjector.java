/*
 * Sets the appsFlyerEventHandler field on a BaseHealthShopViewModel after construction.
 * injectMembers fetches a handler from the stored provider and hands it to the static
 * injectAppsFlyerEventHandler. The factory and members injector of HealthShopViewModel also call
 * that static method directly.
 */
package com.elvarix.mobileandroid.ui.healthshop;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHealthShopViewModel_MembersInjector implements MembersInjector<BaseHealthShopViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public BaseHealthShopViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<BaseHealthShopViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new BaseHealthShopViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(BaseHealthShopViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  /**
   * The field is assigned directly, so it must remain visible to this package, and the value is
   * stored as given with no null check.
   */
  public static void injectAppsFlyerEventHandler(BaseHealthShopViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

/*
 * Assigns the AppsFlyer event handler to an already constructed HealthShopRecommendationViewModel.
 * It delegates to the base health shop view model's injector, so the handler is set on the member
 * that the injector targets.
 */
package com.elvarix.mobileandroid.ui.healthshop.recommendation;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthShopRecommendationViewModel_MembersInjector implements MembersInjector<HealthShopRecommendationViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public HealthShopRecommendationViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  /**
   * Wraps the provider without calling it; the handler is fetched only when injectMembers runs.
   */
  public static MembersInjector<HealthShopRecommendationViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopRecommendationViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(HealthShopRecommendationViewModel instance) {
    // The provider is queried once per injection call, so each instance receives whatever the
    // provider supplies at that moment.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }
}

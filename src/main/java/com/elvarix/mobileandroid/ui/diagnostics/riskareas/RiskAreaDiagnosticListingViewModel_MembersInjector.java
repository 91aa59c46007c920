/*
 * Assigns the AppsFlyer event handler to a RiskAreaDiagnosticListingViewModel after construction.
 * This happens either through injectMembers with the stored provider, or through the static
 * injectAppsFlyerEventHandler, which the view model factory calls directly.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskAreaDiagnosticListingViewModel_MembersInjector implements MembersInjector<RiskAreaDiagnosticListingViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public RiskAreaDiagnosticListingViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<RiskAreaDiagnosticListingViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new RiskAreaDiagnosticListingViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(RiskAreaDiagnosticListingViewModel instance) {
    // Fetches a value from the provider on each call, so repeated injection can overwrite the
    // handler with a different object.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(RiskAreaDiagnosticListingViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // A plain field assignment with no null check. The field must be reachable from this package,
    // so it cannot be private.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

/*
 * Sets the AppsFlyer event handler field on an existing ConsultationBookingViewModel. The provider
 * is captured once and is queried again on every injectMembers call. The static
 * injectAppsFlyerEventHandler method is also used by the view model factory after construction.
 */
package com.elvarix.mobileandroid.ui.consultation.booking;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationBookingViewModel_MembersInjector implements MembersInjector<ConsultationBookingViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ConsultationBookingViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<ConsultationBookingViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ConsultationBookingViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationBookingViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(ConsultationBookingViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // Writes the field directly, so appsFlyerEventHandler must not be private and must be visible
    // in this package. A repeated call replaces the earlier value.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

/*
 * Assigns an AppsFlyerEventHandler to a PaymentSuccessViewModel after the view model has been
 * built. injectMembers() pulls the handler from the stored provider and delegates to the static
 * injectAppsFlyerEventHandler(). The view model factory also calls that static method directly,
 * with a handler it fetched itself.
 */
package com.elvarix.mobileandroid.ui.payment.success;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSuccessViewModel_MembersInjector implements MembersInjector<PaymentSuccessViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public PaymentSuccessViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<PaymentSuccessViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new PaymentSuccessViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(PaymentSuccessViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // The field is written directly, so it must stay visible from this package. A later call
    // replaces any handler set before.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

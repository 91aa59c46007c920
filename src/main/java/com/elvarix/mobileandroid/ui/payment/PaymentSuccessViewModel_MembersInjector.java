/*
 * Fills the appsFlyerEventHandler field of a PaymentSuccessViewModel that already exists. The
 * injectMembers method takes a handler from the stored provider. The static
 * injectAppsFlyerEventHandler takes a handler directly, and PaymentSuccessViewModel_Factory.get
 * uses this static method after construction.
 */
package com.elvarix.mobileandroid.ui.payment;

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
    // Asks the provider for a handler on every call. Injecting twice may therefore assign a
    // different handler object if the binding is not scoped.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(PaymentSuccessViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // A plain field write with no null check. Calling it again overwrites the earlier handler, and
    // the field must remain visible from this package for the write to compile.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

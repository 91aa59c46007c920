/*
 * Builds a ConsultationSuccessViewModel in two steps. newInstance() calls the no-argument
 * constructor, then get() fetches an AppsFlyerEventHandler from the stored provider and passes it
 * to the members injector, which assigns the field. The constructor and create() only store the
 * provider, and nothing is fetched from it until get() runs.
 */
package com.elvarix.mobileandroid.ui.payment.success;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationSuccessViewModel_Factory implements Factory<ConsultationSuccessViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ConsultationSuccessViewModel_Factory(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public ConsultationSuccessViewModel get() {
    ConsultationSuccessViewModel instance = newInstance();
    // The handler is assigned only after construction, so it is still unset while the view model's
    // constructor runs.
    ConsultationSuccessViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  public static ConsultationSuccessViewModel_Factory create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ConsultationSuccessViewModel_Factory(appsFlyerEventHandlerProvider);
  }

  public static ConsultationSuccessViewModel newInstance() {
    return new ConsultationSuccessViewModel();
  }
}

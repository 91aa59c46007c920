/*
 * Builds ConsultationSuccessViewModel instances for Dagger in two steps. It first calls the
 * no-argument constructor, then sets the AppsFlyerEventHandler field through the members
 * injector's static helper.
 */
package com.elvarix.mobileandroid.ui.payment.consultation;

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
    // Injection happens after construction, so the handler is still unset inside the constructor.
    // Each get() asks the provider again, so view models share one handler only if the provider
    // returns the same object.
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

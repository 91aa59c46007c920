/*
 * Sets the AppsFlyerEventHandler field on a ConsultationSuccessViewModel that has already been
 * built. It does this either through an instance that holds a provider or through the static
 * helper that the factory calls directly.
 */
package com.elvarix.mobileandroid.ui.payment.consultation;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationSuccessViewModel_MembersInjector implements MembersInjector<ConsultationSuccessViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ConsultationSuccessViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<ConsultationSuccessViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ConsultationSuccessViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationSuccessViewModel instance) {
    // Asks the provider for a handler on each call, so injecting the same instance twice may
    // replace the field with a different object.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(ConsultationSuccessViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // Writes the field directly from another class in the same package, so that field cannot be
    // private in the view model.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

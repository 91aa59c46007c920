/*
 * Sets the event handler field on an already constructed LifestyleCdmViewModel. injectMembers
 * reads the provider on each call and passes the result to the static injectAppsFlyerEventHandler.
 * LifestyleCdmViewModel_Factory also calls that static method directly right after construction.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifestyleCdmViewModel_MembersInjector implements MembersInjector<LifestyleCdmViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public LifestyleCdmViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<LifestyleCdmViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new LifestyleCdmViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(LifestyleCdmViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(LifestyleCdmViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // Writes the field directly, so the field must stay visible from this package. Whatever value
    // is passed, null included, overwrites any earlier one.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

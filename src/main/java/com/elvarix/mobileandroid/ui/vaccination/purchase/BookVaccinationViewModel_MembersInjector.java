/*
 * Sets the event handler field of an already constructed BookVaccinationViewModel. injectMembers
 * resolves the provider on each call and delegates to the static injectAppsFlyerEventHandler. The
 * view model factory also calls that static method directly with an already resolved handler. It
 * writes the field without checks, replacing any earlier value.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookVaccinationViewModel_MembersInjector implements MembersInjector<BookVaccinationViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public BookVaccinationViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<BookVaccinationViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new BookVaccinationViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(BookVaccinationViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(BookVaccinationViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

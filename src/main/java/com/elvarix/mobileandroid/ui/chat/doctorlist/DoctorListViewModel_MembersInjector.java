/*
 * Sets the event handler field on an already constructed DoctorListViewModel. injectMembers
 * fetches a handler from the stored provider on each call and passes it to the static inject
 * method, which DoctorListViewModel_Factory also calls directly after construction.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorListViewModel_MembersInjector implements MembersInjector<DoctorListViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public DoctorListViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<DoctorListViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new DoctorListViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(DoctorListViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(DoctorListViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // A plain field write with no checks: a null handler is stored as null, and a second call
    // overwrites the earlier value.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

/*
 * Sets the view model's appsFlyerEventHandler after the object exists. injectMembers asks the
 * provider for one value per call. The static injectAppsFlyerEventHandler assigns a handler it is
 * given directly, and the view model factory calls it right after construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagnosticDetailsViewModel_MembersInjector implements MembersInjector<DiagnosticDetailsViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public DiagnosticDetailsViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<DiagnosticDetailsViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new DiagnosticDetailsViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(DiagnosticDetailsViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(DiagnosticDetailsViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // This is a plain field write with no null check. The field therefore has to be visible from
    // this package, and a null handler would be stored as is.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

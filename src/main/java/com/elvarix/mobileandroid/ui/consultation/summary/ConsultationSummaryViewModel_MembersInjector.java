/*
 * Sets the view model's AppsFlyer handler field from a provider. The view model factory also calls
 * the static setter right after construction, so both paths write the field the same way.
 */
package com.elvarix.mobileandroid.ui.consultation.summary;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationSummaryViewModel_MembersInjector implements MembersInjector<ConsultationSummaryViewModel> {
  /**
   * Queried once per injectMembers call rather than once at construction.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ConsultationSummaryViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<ConsultationSummaryViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ConsultationSummaryViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationSummaryViewModel instance) {
    // Each call fetches a fresh value and replaces any handler already stored on the instance.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  /**
   * Assigns the view model's non-private field directly, with no null check.
   */
  public static void injectAppsFlyerEventHandler(ConsultationSummaryViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

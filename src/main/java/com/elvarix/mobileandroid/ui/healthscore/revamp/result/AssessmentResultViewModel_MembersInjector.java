/*
 * Sets the appsFlyerEventHandler field of an existing AssessmentResultViewModel. injectMembers
 * pulls a handler from the stored provider and passes it to the static
 * injectAppsFlyerEventHandler. AssessmentResultViewModel_Factory calls that static method
 * directly, right after construction, with its own provider.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentResultViewModel_MembersInjector implements MembersInjector<AssessmentResultViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public AssessmentResultViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<AssessmentResultViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new AssessmentResultViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(AssessmentResultViewModel instance) {
    // Asks the provider on every call, so injecting the same view model twice can replace the
    // handler with a different instance.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(AssessmentResultViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // A direct field write from another class in the package, so appsFlyerEventHandler cannot be
    // private; calling this again overwrites the earlier value.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

/*
 * Sets an AppsFlyerEventHandler on an already constructed OnboardingViewModel by writing its field
 * directly. The instance method injectMembers pulls a handler from the stored provider on each
 * call. The static helper takes a handler that is already resolved, which is how
 * OnboardingViewModel_Factory uses it right after construction.
 */
package com.elvarix.mobileandroid.ui.onboarding;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public OnboardingViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new OnboardingViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    // The provider is queried on every call, so injecting the same object twice can assign a
    // different handler, depending on what the provider returns.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(OnboardingViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // A direct field write, which needs appsFlyerEventHandler to be accessible from this package;
    // each call overwrites any earlier value.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

/*
 * Fills the appsFlyerEventHandler field of a CdmAssessmentResultViewModel that already exists.
 * injectMembers resolves the stored provider once per call and delegates to the static
 * injectAppsFlyerEventHandler. The view model factory also calls that static method directly with
 * a handler it has already resolved.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CdmAssessmentResultViewModel_MembersInjector implements MembersInjector<CdmAssessmentResultViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public CdmAssessmentResultViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<CdmAssessmentResultViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new CdmAssessmentResultViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(CdmAssessmentResultViewModel instance) {
    // Each call fetches a handler from the provider, so repeated injection may assign a different
    // instance, depending on the provider's binding.
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  public static void injectAppsFlyerEventHandler(CdmAssessmentResultViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    // A plain field write with no null check; calling it again overwrites the previous handler.
    // The assignment is made from this class, so the field must not be private.
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

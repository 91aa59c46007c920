/*
 * Sets the appsFlyerEventHandler field on a CdmDoctorConsultationViewModel that has already been
 * constructed.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CdmDoctorConsultationViewModel_MembersInjector implements MembersInjector<CdmDoctorConsultationViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public CdmDoctorConsultationViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<CdmDoctorConsultationViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new CdmDoctorConsultationViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(CdmDoctorConsultationViewModel instance) {
    injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }

  /**
   * The factory calls this static form right after construction. It writes the field directly, so
   * the field cannot be private and must be reachable from this package. A null argument is stored
   * as it is.
   */
  public static void injectAppsFlyerEventHandler(CdmDoctorConsultationViewModel instance,
      AppsFlyerEventHandler appsFlyerEventHandler) {
    instance.appsFlyerEventHandler = appsFlyerEventHandler;
  }
}

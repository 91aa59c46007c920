/*
 * Declares the one method an injector uses to fill a CdmDoctorConsultationFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation;

public interface CdmDoctorConsultationFragment_GeneratedInjector {
  void injectCdmDoctorConsultationFragment(CdmDoctorConsultationFragment cdmDoctorConsultationFragment);
}

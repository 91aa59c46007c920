/*
 * Declares the method through which Hilt's component injects dependencies into
 * ConsultationDoctorDetailFragment.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp;

public interface ConsultationDoctorDetailFragment_GeneratedInjector {
  void injectConsultationDoctorDetailFragment(
      ConsultationDoctorDetailFragment consultationDoctorDetailFragment);
}

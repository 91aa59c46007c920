/*
 * Declares the method a Hilt component implements to inject a ConsultationDoctorDetailFragment
 * into its fields.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor;

public interface ConsultationDoctorDetailFragment_GeneratedInjector {
  void injectConsultationDoctorDetailFragment(
      ConsultationDoctorDetailFragment consultationDoctorDetailFragment);
}

/*
 * Declares the method a Hilt component implements to inject a ConsultationDetailFragment.
 */
package com.elvarix.mobileandroid.ui.consultation.detail;

public interface ConsultationDetailFragment_GeneratedInjector {
  void injectConsultationDetailFragment(ConsultationDetailFragment consultationDetailFragment);
}

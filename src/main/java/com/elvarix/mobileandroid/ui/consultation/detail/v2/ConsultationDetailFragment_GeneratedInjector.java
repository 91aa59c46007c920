/*
 * Declares the method a Hilt component implements to inject the v2 ConsultationDetailFragment.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2;

public interface ConsultationDetailFragment_GeneratedInjector {
  void injectConsultationDetailFragment(ConsultationDetailFragment consultationDetailFragment);
}

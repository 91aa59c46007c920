/*
 * Declares the single method a dependency component implements to fill the v2 summary fragment's
 * injected fields.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2;

public interface ConsultationSummaryFragment_GeneratedInjector {
  void injectConsultationSummaryFragment(
      ConsultationSummaryFragment consultationSummaryFragment);
}

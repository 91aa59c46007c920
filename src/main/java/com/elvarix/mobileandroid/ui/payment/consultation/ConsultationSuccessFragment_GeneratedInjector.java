/*
 * Declares the single injection entry point that fills in the dependencies of a
 * ConsultationSuccessFragment.
 */
package com.elvarix.mobileandroid.ui.payment.consultation;

public interface ConsultationSuccessFragment_GeneratedInjector {
  void injectConsultationSuccessFragment(
      ConsultationSuccessFragment consultationSuccessFragment);
}

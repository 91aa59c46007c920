/*
 * Declares the method through which a ConsultationSuccessFragment gets its dependencies injected.
 */
package com.elvarix.mobileandroid.ui.payment.success;

public interface ConsultationSuccessFragment_GeneratedInjector {
  void injectConsultationSuccessFragment(ConsultationSuccessFragment consultationSuccessFragment);
}

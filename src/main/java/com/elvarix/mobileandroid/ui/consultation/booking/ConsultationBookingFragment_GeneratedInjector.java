/*
 * Declares the hook through which the dependency graph fills the injected members of a
 * ConsultationBookingFragment.
 */
package com.elvarix.mobileandroid.ui.consultation.booking;

public interface ConsultationBookingFragment_GeneratedInjector {
  void injectConsultationBookingFragment(ConsultationBookingFragment consultationBookingFragment);
}

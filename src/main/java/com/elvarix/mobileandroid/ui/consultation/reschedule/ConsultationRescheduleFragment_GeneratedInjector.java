/*
 * Declares the hook Hilt's component uses to inject ConsultationRescheduleFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule;

public interface ConsultationRescheduleFragment_GeneratedInjector {
  void injectConsultationRescheduleFragment(
      ConsultationRescheduleFragment consultationRescheduleFragment);
}

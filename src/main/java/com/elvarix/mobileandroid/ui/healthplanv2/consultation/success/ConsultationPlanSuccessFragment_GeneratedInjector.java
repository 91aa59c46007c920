/*
 * Declares the single method through which a ConsultationPlanSuccessFragment receives its injected
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.success;

public interface ConsultationPlanSuccessFragment_GeneratedInjector {
  void injectConsultationPlanSuccessFragment(ConsultationPlanSuccessFragment consultationPlanSuccessFragment);
}

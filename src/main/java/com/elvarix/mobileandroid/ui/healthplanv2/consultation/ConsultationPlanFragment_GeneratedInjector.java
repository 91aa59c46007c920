/*
 * Interface with one method taking a ConsultationPlanFragment for injection.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation;

public interface ConsultationPlanFragment_GeneratedInjector {
  void injectConsultationPlanFragment(ConsultationPlanFragment consultationPlanFragment);
}

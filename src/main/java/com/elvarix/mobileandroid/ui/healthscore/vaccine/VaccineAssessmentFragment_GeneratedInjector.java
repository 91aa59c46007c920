/*
 * Declares the hook through which VaccineAssessmentFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine;

public interface VaccineAssessmentFragment_GeneratedInjector {
  void injectVaccineAssessmentFragment(VaccineAssessmentFragment vaccineAssessmentFragment);
}

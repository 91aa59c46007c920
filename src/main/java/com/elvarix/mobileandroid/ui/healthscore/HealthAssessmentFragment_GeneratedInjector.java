/*
 * Declares the method a component uses to inject a HealthAssessmentFragment.
 */
package com.elvarix.mobileandroid.ui.healthscore;

public interface HealthAssessmentFragment_GeneratedInjector {
  void injectHealthAssessmentFragment(HealthAssessmentFragment healthAssessmentFragment);
}

/*
 * Declares one operation that injects dependencies into a given
 * HealthAssessmentLandingPageFragment.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing;

public interface HealthAssessmentLandingPageFragment_GeneratedInjector {
  void injectHealthAssessmentLandingPageFragment(
      HealthAssessmentLandingPageFragment healthAssessmentLandingPageFragment);
}

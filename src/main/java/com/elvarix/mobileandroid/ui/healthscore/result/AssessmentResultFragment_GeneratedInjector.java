/*
 * Declares one operation that injects dependencies into an AssessmentResultFragment.
 */
package com.elvarix.mobileandroid.ui.healthscore.result;

public interface AssessmentResultFragment_GeneratedInjector {
  void injectAssessmentResultFragment(AssessmentResultFragment assessmentResultFragment);
}

/*
 * Declares how Dagger injects dependencies into a CdmAssessmentResultFragment.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result;

public interface CdmAssessmentResultFragment_GeneratedInjector {
  void injectCdmAssessmentResultFragment(CdmAssessmentResultFragment cdmAssessmentResultFragment);
}

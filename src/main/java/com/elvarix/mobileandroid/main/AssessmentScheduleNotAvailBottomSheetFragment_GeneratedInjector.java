/*
 * Declares the method through which a Dagger component injects the fields of an
 * AssessmentScheduleNotAvailBottomSheetFragment.
 */
package com.elvarix.mobileandroid.main;

public interface AssessmentScheduleNotAvailBottomSheetFragment_GeneratedInjector {
  void injectAssessmentScheduleNotAvailBottomSheetFragment(
      AssessmentScheduleNotAvailBottomSheetFragment assessmentScheduleNotAvailBottomSheetFragment);
}

/*
 * Declares the single method that injects fields into a RetakeAssessmentDialog.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake;

public interface RetakeAssessmentDialog_GeneratedInjector {
  void injectRetakeAssessmentDialog(RetakeAssessmentDialog retakeAssessmentDialog);
}

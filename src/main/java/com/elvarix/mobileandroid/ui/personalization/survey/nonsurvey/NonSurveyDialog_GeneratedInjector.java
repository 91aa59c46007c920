/*
 * Declares the method through which Hilt injects dependencies into a NonSurveyDialog.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey;

public interface NonSurveyDialog_GeneratedInjector {
  void injectNonSurveyDialog(NonSurveyDialog nonSurveyDialog);
}

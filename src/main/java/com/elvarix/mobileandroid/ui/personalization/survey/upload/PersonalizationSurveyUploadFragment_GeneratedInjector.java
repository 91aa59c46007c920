/*
 * Declares the single method through which Dagger injects a PersonalizationSurveyUploadFragment's
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload;

public interface PersonalizationSurveyUploadFragment_GeneratedInjector {
  void injectPersonalizationSurveyUploadFragment(
      PersonalizationSurveyUploadFragment personalizationSurveyUploadFragment);
}

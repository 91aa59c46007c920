/*
 * Declares the method through which a PersonalizationSurveyFragment gets its dependencies
 * injected.
 */
package com.elvarix.mobileandroid.ui.personalization.survey;

public interface PersonalizationSurveyFragment_GeneratedInjector {
  void injectPersonalizationSurveyFragment(
      PersonalizationSurveyFragment personalizationSurveyFragment);
}

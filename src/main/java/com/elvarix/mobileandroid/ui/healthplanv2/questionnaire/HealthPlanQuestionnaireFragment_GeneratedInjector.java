/*
 * Declares the single method a component calls to inject dependencies into a
 * HealthPlanQuestionnaireFragment.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire;

public interface HealthPlanQuestionnaireFragment_GeneratedInjector {
  void injectHealthPlanQuestionnaireFragment(
      HealthPlanQuestionnaireFragment healthPlanQuestionnaireFragment);
}

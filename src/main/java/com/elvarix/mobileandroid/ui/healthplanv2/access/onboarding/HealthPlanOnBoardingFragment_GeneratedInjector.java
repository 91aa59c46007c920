/*
 * Declares one method that takes a HealthPlanOnBoardingFragment to be injected.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding;

public interface HealthPlanOnBoardingFragment_GeneratedInjector {
  void injectHealthPlanOnBoardingFragment(
      HealthPlanOnBoardingFragment healthPlanOnBoardingFragment);
}

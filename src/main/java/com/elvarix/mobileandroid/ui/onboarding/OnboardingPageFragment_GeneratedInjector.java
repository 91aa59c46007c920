/*
 * Declares one method that injects dependencies into a given OnboardingPageFragment.
 */
package com.elvarix.mobileandroid.ui.onboarding;

public interface OnboardingPageFragment_GeneratedInjector {
  void injectOnboardingPageFragment(OnboardingPageFragment onboardingPageFragment);
}

/*
 * Declares one method that injects dependencies into a given TestRecommendedFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main;

public interface TestRecommendedFragment_GeneratedInjector {
  void injectTestRecommendedFragment(TestRecommendedFragment testRecommendedFragment);
}

/*
 * Declares one method that injects dependencies into a given TestRecommendedListFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main;

public interface TestRecommendedListFragment_GeneratedInjector {
  void injectTestRecommendedListFragment(TestRecommendedListFragment testRecommendedListFragment);
}

/*
 * Declares the single method Hilt's component calls to inject a TestPanelSearchFragment.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search;

public interface TestPanelSearchFragment_GeneratedInjector {
  void injectTestPanelSearchFragment(TestPanelSearchFragment testPanelSearchFragment);
}

/*
 * Declares the hook through which the fragment receives its injected fields.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist;

public interface TestPanelGenericListFragment_GeneratedInjector {
  void injectTestPanelGenericListFragment(TestPanelGenericListFragment testPanelGenericListFragment);
}

/*
 * Declares the one method through which a component injects a LabTestReportsFragment instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports;

public interface LabTestReportsFragment_GeneratedInjector {
  void injectLabTestReportsFragment(LabTestReportsFragment labTestReportsFragment);
}

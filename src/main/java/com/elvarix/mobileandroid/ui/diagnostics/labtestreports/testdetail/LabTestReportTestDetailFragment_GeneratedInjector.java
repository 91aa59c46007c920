/*
 * Declares one method that injects dependencies into a given LabTestReportTestDetailFragment
 * instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail;

public interface LabTestReportTestDetailFragment_GeneratedInjector {
  void injectLabTestReportTestDetailFragment(
      LabTestReportTestDetailFragment labTestReportTestDetailFragment);
}

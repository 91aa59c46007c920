/*
 * Declares one method that injects dependencies into a given LabTestReportDetailFragment instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail;

public interface LabTestReportDetailFragment_GeneratedInjector {
  void injectLabTestReportDetailFragment(LabTestReportDetailFragment labTestReportDetailFragment);
}

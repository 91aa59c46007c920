/*
 * Declares the single method through which dependencies are injected into a
 * RescheduleSummaryLabTestFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary;

public interface RescheduleSummaryLabTestFragment_GeneratedInjector {
  void injectRescheduleSummaryLabTestFragment(
      RescheduleSummaryLabTestFragment rescheduleSummaryLabTestFragment);
}

/*
 * Declares the single method that injects dependencies into a RiskAreaDiagnosticListingFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas;

public interface RiskAreaDiagnosticListingFragment_GeneratedInjector {
  void injectRiskAreaDiagnosticListingFragment(
      RiskAreaDiagnosticListingFragment riskAreaDiagnosticListingFragment);
}

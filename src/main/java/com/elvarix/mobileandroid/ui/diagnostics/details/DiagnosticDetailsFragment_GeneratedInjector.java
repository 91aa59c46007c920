/*
 * Declares the one method through which a component injects a DiagnosticDetailsFragment instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details;

public interface DiagnosticDetailsFragment_GeneratedInjector {
  void injectDiagnosticDetailsFragment(DiagnosticDetailsFragment diagnosticDetailsFragment);
}

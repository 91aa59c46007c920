/*
 * Declares the single method Hilt's component calls to inject a DiagnosticsNewFragment.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew;

public interface DiagnosticsNewFragment_GeneratedInjector {
  void injectDiagnosticsNewFragment(DiagnosticsNewFragment diagnosticsNewFragment);
}

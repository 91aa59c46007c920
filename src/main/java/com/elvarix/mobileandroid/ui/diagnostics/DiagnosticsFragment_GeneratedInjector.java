/*
 * Declares the hook through which a DiagnosticsFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.diagnostics;

public interface DiagnosticsFragment_GeneratedInjector {
  void injectDiagnosticsFragment(DiagnosticsFragment diagnosticsFragment);
}

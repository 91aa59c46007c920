/*
 * Supplies the diagnostics view model key string from KeyModule through a stateless factory that
 * is shared as a single, lazily created instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first call, so the class loader creates the single
    // instance once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result with a NullPointerException instead of passing it on into the key set.
    return Preconditions.checkNotNullFromProvides(DiagnosticsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

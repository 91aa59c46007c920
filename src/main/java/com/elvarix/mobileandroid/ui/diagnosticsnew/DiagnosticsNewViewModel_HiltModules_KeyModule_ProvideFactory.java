/*
 * Supplies KeyModule's class-name string as a Dagger Factory. Both get and the static provide
 * return the module's value after checkNotNullFromProvides rejects null. create always returns the
 * single instance held by the lazily initialized InstanceHolder class.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagnosticsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiagnosticsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DiagnosticsNewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiagnosticsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiagnosticsNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

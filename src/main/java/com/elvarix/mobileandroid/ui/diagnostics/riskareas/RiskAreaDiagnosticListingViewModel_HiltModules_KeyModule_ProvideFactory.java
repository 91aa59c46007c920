/*
 * Hands out the risk-area view model key string from KeyModule through a single shared, stateless
 * factory instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiskAreaDiagnosticListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RiskAreaDiagnosticListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which the class loader creates once, thread-safely, on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RiskAreaDiagnosticListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RiskAreaDiagnosticListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiskAreaDiagnosticListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps the KeyModule string in a Dagger Factory. create() hands out one shared instance, which
 * the nested holder class builds lazily on first access. provide() throws instead of returning
 * null.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabTestReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LabTestReportsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LabTestReportsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LabTestReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabTestReportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

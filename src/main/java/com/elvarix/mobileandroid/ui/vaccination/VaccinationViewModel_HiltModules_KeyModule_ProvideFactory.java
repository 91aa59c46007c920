/*
 * Exposes the fully qualified VaccinationViewModel class name from KeyModule.provide as a Dagger
 * factory.
 */
package com.elvarix.mobileandroid.ui.vaccination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same stateless instance from the lazy holder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(VaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

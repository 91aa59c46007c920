/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so every get returns the registration key
 * of the vaccination detail view model.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccinationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccinationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance. Java loads the holder class only on first use, which
    // makes this initialisation lazy and thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VaccinationDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VaccinationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

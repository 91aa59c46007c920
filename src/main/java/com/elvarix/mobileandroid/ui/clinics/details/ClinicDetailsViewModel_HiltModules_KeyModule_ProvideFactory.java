/*
 * Supplies the ClinicDetailsViewModel key string from KeyModule.provide() as a Dagger Factory, and
 * checkNotNullFromProvides throws if that method returns null. The factory keeps no state, so
 * create() returns one shared instance, built lazily when InstanceHolder is first loaded.
 */
package com.elvarix.mobileandroid.ui.clinics.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClinicDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the fully qualified VaccinationListViewModel class name from KeyModule.provide as a
 * Dagger factory.
 */
package com.elvarix.mobileandroid.ui.vaccination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccinationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccinationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(VaccinationListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * One stateless instance, shared by every create call and built on first access.
     */
    private static final VaccinationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

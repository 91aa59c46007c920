/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Every get call returns the registration
 * key of the order detail view model.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccinationOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccinationOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance. The holder class is initialised on first access only, which
    // Java guarantees happens once, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(VaccinationOrderDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VaccinationOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the RescheduleVaccinationViewModel key string through a single factory instance, built
 * on first use of create(). provide() throws via checkNotNullFromProvides if KeyModule.provide()
 * returns null, and get() just returns that value.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RescheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RescheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RescheduleVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RescheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RescheduleVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

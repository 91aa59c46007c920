/*
 * Dagger factory for the MedicalExpertProfileViewModel key string, served through one shared
 * instance that is built lazily.
 */
package com.elvarix.mobileandroid.ui.medicalexpert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicalExpertProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedicalExpertProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the shared factory is built once and only
    // when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so a null key never reaches the multibound
    // string set.
    return Preconditions.checkNotNullFromProvides(MedicalExpertProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MedicalExpertProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicalExpertProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide() in a stateless String factory. One shared instance is held in a nested
 * class, which is first loaded when create() is called.
 */
package com.elvarix.mobileandroid.ui.clinics.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClinicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClinicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method yields null, so get() never returns a null key.
    return Preconditions.checkNotNullFromProvides(ClinicListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClinicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClinicListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

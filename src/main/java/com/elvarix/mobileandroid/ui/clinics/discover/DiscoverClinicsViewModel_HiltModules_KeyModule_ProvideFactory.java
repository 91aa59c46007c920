/*
 * Exposes KeyModule.provide() as a stateless String factory. A single shared instance is held in a
 * nested class, so that instance is only created the first time create() runs.
 */
package com.elvarix.mobileandroid.ui.clinics.discover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverClinicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscoverClinicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so get() never hands
    // out a null key.
    return Preconditions.checkNotNullFromProvides(DiscoverClinicsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DiscoverClinicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverClinicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

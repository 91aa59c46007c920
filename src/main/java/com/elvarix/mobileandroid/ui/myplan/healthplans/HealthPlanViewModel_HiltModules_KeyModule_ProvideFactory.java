/*
 * Serves the HealthPlanViewModel key string as a Dagger Factory. The get method calls the static
 * provide, and create returns a single shared instance that the holder class builds on first use.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, so the string set never receives a null entry.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

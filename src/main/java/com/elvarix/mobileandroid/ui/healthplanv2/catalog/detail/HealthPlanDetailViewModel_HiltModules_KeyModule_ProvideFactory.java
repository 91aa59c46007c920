/*
 * Wraps KeyModule.provide as a Dagger Factory of String, handing out one shared factory instance
 * that a holder class creates on first use.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would raise an error here rather than put null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(HealthPlanDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands out the shared view model's key string as a Dagger Factory, delegating to
 * KeyModule.provide and rejecting a null result; one factory instance is reused.
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: INSTANCE is built on the first create() call, and JVM class
     * initialization makes that happen once.
     */
    private static final HealthPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

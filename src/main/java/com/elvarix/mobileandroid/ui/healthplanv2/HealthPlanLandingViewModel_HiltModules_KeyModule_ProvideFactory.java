/*
 * Supplies KeyModule's key string as a Dagger factory through one shared instance.
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the module's constant through checkNotNullFromProvides, which throws on null; a string
   * literal always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanLandingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, on the first create() call, under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final HealthPlanLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

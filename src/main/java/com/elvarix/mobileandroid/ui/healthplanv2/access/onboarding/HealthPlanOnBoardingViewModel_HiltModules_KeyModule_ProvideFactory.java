/*
 * Exposes the onboarding view model's key string through a Dagger Factory whose only instance
 * lives in a nested holder class.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanOnBoardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * JVM class initialization creates this instance once, the first time create runs, with no
     * explicit locking.
     */
    private static final HealthPlanOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

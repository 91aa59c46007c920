/*
 * Wraps KeyModule.provide() as a Dagger Factory for the health plan view model's key string. The
 * factory is shared as one lazily created instance.
 */
package com.elvarix.mobileandroid.ui.plandetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder first loads, which happens on the first create() call. JVM class
     * initialization then makes this single instance visible to every thread.
     */
    private static final HealthPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

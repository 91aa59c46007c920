/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which passes the key through checkNotNullFromProvides so a null return fails at once. create
 * returns one shared factory.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanCompletedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first create call, and the JVM guarantees it is built
   * once.
   */
  private static final class InstanceHolder {
    private static final HealthPlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get calls the static provide, which runs
 * the key through checkNotNullFromProvides so a null result fails at once. create returns one
 * lazily built shared factory.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthExercisePlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthExercisePlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null.
    return Preconditions.checkNotNullFromProvides(HealthExercisePlanCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthExercisePlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthExercisePlanCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

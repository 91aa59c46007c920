/*
 * Exposes the KeyModule class-name string to Dagger as a Factory. The create method always returns
 * one shared instance, which the holder class builds on first access. The provide method passes
 * the result through checkNotNullFromProvides, which throws if it is null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseSharedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

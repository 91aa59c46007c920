/*
 * Adapts KeyModule.provide() to a Dagger Factory<String> that contributes this view model's class
 * name to the key set. provide() wraps the module call in Preconditions.checkNotNullFromProvides,
 * so a null result fails at once. get() delegates to provide(), and create() returns the one
 * instance held in InstanceHolder.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

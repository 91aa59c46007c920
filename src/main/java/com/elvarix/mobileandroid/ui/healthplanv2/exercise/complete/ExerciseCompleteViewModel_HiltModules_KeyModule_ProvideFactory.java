/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>, so that the view model's class name
 * joins the key set. provide() passes the value through Preconditions.checkNotNullFromProvides,
 * which throws if the module returns null. get() delegates to provide(), and create() returns the
 * one instance held by InstanceHolder.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseCompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

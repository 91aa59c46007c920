/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>, so this view model's class name can enter
 * the key set. provide() routes the value through Preconditions.checkNotNullFromProvides, which
 * throws if the module ever returns null. get() calls provide(), and create() returns the single
 * instance created lazily by InstanceHolder.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the diary view model's key string as a Dagger Factory with a single shared instance.
 * Both get and provide call KeyModule.provide and pass the result through
 * checkNotNullFromProvides, which throws on null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseDiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExerciseDiaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExerciseDiaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExerciseDiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseDiaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Creates ExerciseDiaryViewModel through its no-argument constructor, so the factory holds no
 * providers and create reuses one shared instance from InstanceHolder.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary;

import dagger.internal.Factory;

public final class ExerciseDiaryViewModel_Factory implements Factory<ExerciseDiaryViewModel> {
  @Override
  public ExerciseDiaryViewModel get() {
    // The factory is shared, but each call still produces a new view model.
    return newInstance();
  }

  public static ExerciseDiaryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExerciseDiaryViewModel newInstance() {
    return new ExerciseDiaryViewModel();
  }

  private static final class InstanceHolder {
    private static final ExerciseDiaryViewModel_Factory INSTANCE = new ExerciseDiaryViewModel_Factory();
  }
}

/*
 * Supplies ExerciseCompleteViewModel instances to Dagger. The view model takes no dependencies, so
 * one shared factory builds each new instance with the no-argument constructor.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete;

import dagger.internal.Factory;

public final class ExerciseCompleteViewModel_Factory implements Factory<ExerciseCompleteViewModel> {
  @Override
  public ExerciseCompleteViewModel get() {
    return newInstance();
  }

  public static ExerciseCompleteViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExerciseCompleteViewModel newInstance() {
    return new ExerciseCompleteViewModel();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE, and JVM
   * class initialization ensures a single instance.
   */
  private static final class InstanceHolder {
    private static final ExerciseCompleteViewModel_Factory INSTANCE = new ExerciseCompleteViewModel_Factory();
  }
}

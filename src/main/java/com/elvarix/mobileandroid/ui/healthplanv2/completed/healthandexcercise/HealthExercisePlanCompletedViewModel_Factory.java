/*
 * Makes HealthExercisePlanCompletedViewModel objects, which need no dependencies: get and
 * newInstance each build a new view model, while create hands back a single shared factory.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise;

import dagger.internal.Factory;

public final class HealthExercisePlanCompletedViewModel_Factory implements Factory<HealthExercisePlanCompletedViewModel> {
  @Override
  public HealthExercisePlanCompletedViewModel get() {
    return newInstance();
  }

  public static HealthExercisePlanCompletedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthExercisePlanCompletedViewModel newInstance() {
    return new HealthExercisePlanCompletedViewModel();
  }

  /**
   * The JVM initializes this holder on first access, so the factory is created lazily and only
   * once, with thread safety provided by class loading.
   */
  private static final class InstanceHolder {
    private static final HealthExercisePlanCompletedViewModel_Factory INSTANCE = new HealthExercisePlanCompletedViewModel_Factory();
  }
}

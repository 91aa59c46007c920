/*
 * Makes HealthPlanCompletedViewModel objects, which need no dependencies: get and newInstance each
 * build a new view model, while create returns one shared factory.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed;

import dagger.internal.Factory;

public final class HealthPlanCompletedViewModel_Factory implements Factory<HealthPlanCompletedViewModel> {
  @Override
  public HealthPlanCompletedViewModel get() {
    return newInstance();
  }

  public static HealthPlanCompletedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthPlanCompletedViewModel newInstance() {
    return new HealthPlanCompletedViewModel();
  }

  /**
   * The JVM runs this holder's static initializer only on first access, so INSTANCE is built
   * lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final HealthPlanCompletedViewModel_Factory INSTANCE = new HealthPlanCompletedViewModel_Factory();
  }
}

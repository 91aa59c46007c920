/*
 * Dagger factory that builds a new HealthAssessmentResultCachedStorage on each get, with no
 * dependencies, while the factory itself is one shared instance.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory;

import dagger.internal.Factory;

public final class HealthAssessmentResultCachedStorage_Factory implements Factory<HealthAssessmentResultCachedStorage> {
  @Override
  public HealthAssessmentResultCachedStorage get() {
    return newInstance();
  }

  public static HealthAssessmentResultCachedStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthAssessmentResultCachedStorage newInstance() {
    return new HealthAssessmentResultCachedStorage();
  }

  /**
   * The holder defers creating the shared factory until create first touches it; class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final HealthAssessmentResultCachedStorage_Factory INSTANCE = new HealthAssessmentResultCachedStorage_Factory();
  }
}

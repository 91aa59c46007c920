/*
 * Dagger factory that builds a new HealthAssessmentTemplateCachedStorage on each get, needing no
 * dependencies, while the factory itself is one shared instance.
 */
package com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory;

import dagger.internal.Factory;

public final class HealthAssessmentTemplateCachedStorage_Factory implements Factory<HealthAssessmentTemplateCachedStorage> {
  @Override
  public HealthAssessmentTemplateCachedStorage get() {
    return newInstance();
  }

  public static HealthAssessmentTemplateCachedStorage_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HealthAssessmentTemplateCachedStorage newInstance() {
    return new HealthAssessmentTemplateCachedStorage();
  }

  /**
   * The holder creates the single factory lazily on the first call to create, relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final HealthAssessmentTemplateCachedStorage_Factory INSTANCE = new HealthAssessmentTemplateCachedStorage_Factory();
  }
}

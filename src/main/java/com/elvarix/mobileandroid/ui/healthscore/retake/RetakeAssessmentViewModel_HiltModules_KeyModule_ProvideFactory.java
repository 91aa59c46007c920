/*
 * Wraps the retake KeyModule string in a Dagger Factory. provide() null-checks KeyModule.provide()
 * and throws if it returns null. get() delegates to provide(), and create() always returns one
 * shared instance.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetakeAssessmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RetakeAssessmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RetakeAssessmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds this single instance lazily and thread-safely when create() first
   * runs.
   */
  private static final class InstanceHolder {
    private static final RetakeAssessmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RetakeAssessmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

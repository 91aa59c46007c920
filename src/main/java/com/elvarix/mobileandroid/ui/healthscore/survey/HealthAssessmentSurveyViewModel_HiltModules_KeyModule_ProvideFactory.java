/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() hands out one shared
 * instance, and provide() wraps the module's value in Preconditions.checkNotNullFromProvides,
 * which throws if the @Provides method returns null.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so all callers can share one instance; it is built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthAssessmentSurveyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

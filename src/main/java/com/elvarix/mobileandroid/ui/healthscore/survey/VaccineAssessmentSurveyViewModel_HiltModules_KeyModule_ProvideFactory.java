/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() returns one shared instance,
 * and provide() passes the module's value through Preconditions.checkNotNullFromProvides, which
 * throws if the @Provides method returns null.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccineAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccineAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared by all callers; it is built when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VaccineAssessmentSurveyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VaccineAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccineAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

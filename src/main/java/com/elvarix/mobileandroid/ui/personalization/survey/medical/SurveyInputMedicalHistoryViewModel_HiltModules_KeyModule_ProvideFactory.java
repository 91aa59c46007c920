/*
 * Provides the key string for SurveyInputMedicalHistoryViewModel to Dagger. It takes the string
 * from KeyModule and hands it out through a single shared factory instance.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyInputMedicalHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SurveyInputMedicalHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the instance until first use, and class initialization
    // guarantees it is built only once across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, so a null key cannot reach the set.
    return Preconditions.checkNotNullFromProvides(SurveyInputMedicalHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SurveyInputMedicalHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SurveyInputMedicalHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

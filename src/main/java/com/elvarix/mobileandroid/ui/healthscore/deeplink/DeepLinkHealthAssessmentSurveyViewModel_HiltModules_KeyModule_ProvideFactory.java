/*
 * Exposes KeyModule's key string as a Dagger Factory. create() always returns one shared instance,
 * which the InstanceHolder class builds on first access, since the factory holds no state.
 * provide() passes the module's result through checkNotNullFromProvides, which throws if the value
 * is null.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkHealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepLinkHealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeepLinkHealthAssessmentSurveyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeepLinkHealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkHealthAssessmentSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

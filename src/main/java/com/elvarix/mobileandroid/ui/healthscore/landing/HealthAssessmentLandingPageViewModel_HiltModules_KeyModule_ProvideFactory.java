/*
 * Wraps KeyModule's landing-page key string in a Dagger Factory. create() returns a single shared
 * instance, which InstanceHolder builds lazily on first access. provide() runs the module's value
 * through checkNotNullFromProvides, which throws on null.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthAssessmentLandingPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthAssessmentLandingPageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthAssessmentLandingPageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthAssessmentLandingPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthAssessmentLandingPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

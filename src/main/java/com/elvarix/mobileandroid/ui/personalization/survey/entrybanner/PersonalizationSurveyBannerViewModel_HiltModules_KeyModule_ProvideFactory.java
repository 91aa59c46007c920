/*
 * Exposes KeyModule.provide() as a Dagger Factory of the banner view model's key string. A single
 * stateless instance is reused through a holder class.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizationSurveyBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizationSurveyBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check can never fire, because the module method returns a constant string literal.
    return Preconditions.checkNotNullFromProvides(PersonalizationSurveyBannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalizationSurveyBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizationSurveyBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

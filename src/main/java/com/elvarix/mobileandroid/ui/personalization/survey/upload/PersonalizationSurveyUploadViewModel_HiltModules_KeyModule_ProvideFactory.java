/*
 * Exposes KeyModule's class-name string as a Dagger Factory; get() and provide() return it, and
 * create() always returns one shared instance.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalizationSurveyUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalizationSurveyUploadViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalizationSurveyUploadViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that creation happen once even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final PersonalizationSurveyUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalizationSurveyUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

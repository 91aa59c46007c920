/*
 * Wraps KeyModule.provide as a single shared Factory of String; get delegates to the static
 * provide, which fails if the module returns null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanQuestionnaireViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class, so the instance is made only when create is first called, once per
     * class loader.
     */
    private static final HealthPlanQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanQuestionnaireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Turns KeyModule's result-screen key string into a Dagger Factory. create() hands back one
 * shared, stateless instance that InstanceHolder builds on first access. provide() checks the
 * module's value with checkNotNullFromProvides, which throws on null.
 */
package com.elvarix.mobileandroid.ui.healthscore.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssessmentResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

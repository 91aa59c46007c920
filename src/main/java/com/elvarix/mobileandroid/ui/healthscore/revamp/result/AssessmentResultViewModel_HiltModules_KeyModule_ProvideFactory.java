/*
 * Turns the KeyModule class-name string into a Dagger Factory. provide() passes
 * KeyModule.provide() through a null check that throws on null. get() calls provide(), and
 * create() returns one shared instance.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result;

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

  /**
   * The holder class builds INSTANCE the first time create() touches it, with thread safety from
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final AssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

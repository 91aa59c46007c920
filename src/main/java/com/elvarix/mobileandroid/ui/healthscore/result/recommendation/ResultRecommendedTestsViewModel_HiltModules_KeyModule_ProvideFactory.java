/*
 * Exposes the KeyModule class-name string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide() after a check that throws if it returns null. create() always hands out one
 * shared instance.
 */
package com.elvarix.mobileandroid.ui.healthscore.result.recommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultRecommendedTestsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResultRecommendedTestsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResultRecommendedTestsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on first use, with thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final ResultRecommendedTestsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultRecommendedTestsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

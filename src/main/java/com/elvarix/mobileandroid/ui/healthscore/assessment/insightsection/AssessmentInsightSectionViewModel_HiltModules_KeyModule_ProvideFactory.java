/*
 * Supplies the insight-section view model key string to Dagger through a single shared factory
 * whose get() delegates to the static provide().
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentInsightSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentInsightSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssessmentInsightSectionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this nested class, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AssessmentInsightSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentInsightSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

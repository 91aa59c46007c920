/*
 * Registers AssessmentInsightSectionViewModel with Hilt through two modules. BindsModule puts it
 * into a string-keyed ViewModel map, and KeyModule adds the same class-name string to a string
 * set.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentInsightSectionViewModel_HiltModules {
  private AssessmentInsightSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must exactly match the string KeyModule.provide returns, or the set entry and
     * the map entry no longer pair up.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection.AssessmentInsightSectionViewModel")
    public abstract ViewModel binds(AssessmentInsightSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection.AssessmentInsightSectionViewModel";
    }
  }
}

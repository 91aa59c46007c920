/*
 * Registers VaccineAssessmentSurveyViewModel under its fully qualified class name in two Dagger
 * multibindings. KeyModule adds the name to a set of strings, and BindsModule puts the view model
 * into a map of ViewModel keyed by the same literal, so the set entry and the map key match.
 */
package com.elvarix.mobileandroid.ui.healthscore.survey;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccineAssessmentSurveyViewModel_HiltModules {
  private VaccineAssessmentSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must stay equal to the @StringKey below for the set entry and the map key to
      // name the same class.
      return "com.elvarix.mobileandroid.ui.healthscore.survey.VaccineAssessmentSurveyViewModel";
    }
  }

  /**
   * Adds given ViewModel type in the compact map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.elvarix.mobileandroid.ui.healthscore.survey.VaccineAssessmentSurveyViewModel"
    )
    public abstract ViewModel binds(VaccineAssessmentSurveyViewModel viewModel);
  }
}

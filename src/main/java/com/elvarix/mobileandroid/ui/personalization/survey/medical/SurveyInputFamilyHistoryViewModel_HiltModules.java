/*
 * Registers SurveyInputFamilyHistoryViewModel with Hilt. BindsModule maps the view model class's
 * fully qualified name to the view model as a ViewModel entry, and KeyModule contributes the same
 * name to a string set.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyInputFamilyHistoryViewModel_HiltModules {
  private SurveyInputFamilyHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey value matches KeyModule's string character for character, so both
     * registrations name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.personalization.survey.medical.SurveyInputFamilyHistoryViewModel")
    public abstract ViewModel binds(SurveyInputFamilyHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.personalization.survey.medical.SurveyInputFamilyHistoryViewModel";
    }
  }
}

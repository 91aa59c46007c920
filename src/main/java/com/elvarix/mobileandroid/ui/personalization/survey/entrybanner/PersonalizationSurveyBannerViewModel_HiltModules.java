/*
 * Registers PersonalizationSurveyBannerViewModel with Hilt's ViewModel lookup through two Dagger
 * modules. BindsModule maps the view model into a ViewModel map keyed by its fully qualified class
 * name. KeyModule contributes that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.entrybanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalizationSurveyBannerViewModel_HiltModules {
  private PersonalizationSurveyBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyBannerViewModel")
    public abstract ViewModel binds(PersonalizationSurveyBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyBannerViewModel";
    }
  }
}

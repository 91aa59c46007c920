/*
 * Registers DeepLinkHealthAssessmentSurveyViewModel with Dagger multibindings under its fully
 * qualified class name. BindsModule puts the view model into a String-keyed map of ViewModel, and
 * KeyModule adds the same literal to a set of Strings. Both modules use an identical string, so
 * renaming the class means updating both literals.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeepLinkHealthAssessmentSurveyViewModel_HiltModules {
  private DeepLinkHealthAssessmentSurveyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.deeplink.DeepLinkHealthAssessmentSurveyViewModel")
    public abstract ViewModel binds(DeepLinkHealthAssessmentSurveyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthscore.deeplink.DeepLinkHealthAssessmentSurveyViewModel";
    }
  }
}

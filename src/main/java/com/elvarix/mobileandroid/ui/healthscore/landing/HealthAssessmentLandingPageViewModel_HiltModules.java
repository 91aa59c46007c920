/*
 * Adds HealthAssessmentLandingPageViewModel to Dagger multibindings under its fully qualified
 * class name. BindsModule maps that name to the view model in a String-keyed ViewModel map, and
 * KeyModule contributes the same name to a String set. The two literals are identical and must
 * both change if the class is renamed.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthAssessmentLandingPageViewModel_HiltModules {
  private HealthAssessmentLandingPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.landing.HealthAssessmentLandingPageViewModel")
    public abstract ViewModel binds(HealthAssessmentLandingPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthscore.landing.HealthAssessmentLandingPageViewModel";
    }
  }
}

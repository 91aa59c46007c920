/*
 * Registers ResultRecommendedTestsViewModel in two Dagger modules. KeyModule adds the view model's
 * fully qualified class name to a set of strings. BindsModule puts the view model into a ViewModel
 * map under that same name.
 */
package com.elvarix.mobileandroid.ui.healthscore.result.recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResultRecommendedTestsViewModel_HiltModules {
  private ResultRecommendedTestsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below and the class's real name, or the set and the map no longer
      // line up.
      return "com.elvarix.mobileandroid.ui.healthscore.result.recommendation.ResultRecommendedTestsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.result.recommendation.ResultRecommendedTestsViewModel")
    public abstract ViewModel binds(ResultRecommendedTestsViewModel vm);
  }
}

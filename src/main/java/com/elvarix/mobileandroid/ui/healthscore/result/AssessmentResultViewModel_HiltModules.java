/*
 * Registers AssessmentResultViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule enters the view model into a String-keyed ViewModel map, and KeyModule adds
 * the same name to a String set. Both literals must stay identical.
 */
package com.elvarix.mobileandroid.ui.healthscore.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentResultViewModel_HiltModules {
  private AssessmentResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultViewModel")
    public abstract ViewModel binds(AssessmentResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultViewModel";
    }
  }
}

/*
 * Registers RetakeAssessmentViewModel in two Dagger modules. KeyModule adds its fully qualified
 * class name to a set of strings. BindsModule binds the view model into a ViewModel map keyed by
 * that same string.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RetakeAssessmentViewModel_HiltModules {
  private RetakeAssessmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule and to the class's real name.
      return "com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentViewModel")
    public abstract ViewModel binds(RetakeAssessmentViewModel vm);
  }
}

/*
 * Registers AssessmentResultViewModel in two Dagger modules. KeyModule adds its fully qualified
 * class name to a string set. BindsModule binds the view model into a ViewModel map under the same
 * string.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentResultViewModel_HiltModules {
  private AssessmentResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule and the class's actual name, or the set and the
      // map disagree.
      return "com.elvarix.mobileandroid.ui.healthscore.revamp.result.AssessmentResultViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.revamp.result.AssessmentResultViewModel")
    public abstract ViewModel binds(AssessmentResultViewModel vm);
  }
}

/*
 * Registers AssessmentEntryPointViewModel with Hilt through two Dagger modules: BindsModule puts
 * the ViewModel into a String-keyed ViewModel map, and KeyModule adds the same fully qualified
 * class-name string to a String set.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentEntryPointViewModel_HiltModules {
  private AssessmentEntryPointViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentEntryPointViewModel")
    public abstract ViewModel binds(AssessmentEntryPointViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule; renaming or moving the class means updating both
      // strings together.
      return "com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentEntryPointViewModel";
    }
  }
}

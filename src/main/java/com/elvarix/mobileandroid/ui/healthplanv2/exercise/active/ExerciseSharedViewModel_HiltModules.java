/*
 * Registers ExerciseSharedViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the instance into a ViewModel map keyed by its fully qualified class name.
 * KeyModule adds that same name to a string set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseSharedViewModel_HiltModules {
  private ExerciseSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel")
    public abstract ViewModel binds(ExerciseSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel";
    }
  }
}

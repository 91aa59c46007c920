/*
 * Registers ExerciseDiaryViewModel with Hilt through two Dagger modules. BindsModule maps the
 * instance as a ViewModel under its fully qualified class name. KeyModule adds that same name to a
 * string set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExerciseDiaryViewModel_HiltModules {
  private ExerciseDiaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel")
    public abstract ViewModel binds(ExerciseDiaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel";
    }
  }
}

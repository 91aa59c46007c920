/*
 * Holds two Dagger modules for HealthExercisePlanCompletedViewModel. BindsModule adds the view
 * model to a multibound map of ViewModel keyed by its full class-name string. KeyModule adds that
 * same string to a multibound set of strings, so both collections refer to this view model by one
 * name.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthExercisePlanCompletedViewModel_HiltModules {
  /**
   * The private constructor blocks instances; the class only groups the nested modules.
   */
  private HealthExercisePlanCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedViewModel")
    public abstract ViewModel binds(HealthExercisePlanCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on BindsModule character for character; if either changes
      // alone, the set key no longer finds the map entry.
      return "com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedViewModel";
    }
  }
}

/*
 * Holds two Dagger modules for HealthPlanCompletedViewModel. BindsModule puts the view model into
 * a multibound map of ViewModel keyed by its full class-name string, and KeyModule adds that same
 * string to a multibound set of strings.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanCompletedViewModel_HiltModules {
  /**
   * The private constructor stops instances of this holder class; only its nested modules are
   * used.
   */
  private HealthPlanCompletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.completed.HealthPlanCompletedViewModel")
    public abstract ViewModel binds(HealthPlanCompletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly, so the set entry and the map key name the
      // same view model.
      return "com.elvarix.mobileandroid.ui.healthplanv2.completed.HealthPlanCompletedViewModel";
    }
  }
}

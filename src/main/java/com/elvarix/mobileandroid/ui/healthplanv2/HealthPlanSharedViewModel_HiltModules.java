/*
 * Registers the shared health-plan view model with Dagger multibindings: BindsModule puts it into
 * a string-keyed map of ViewModel, and KeyModule adds the same key text to a string set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanSharedViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two modules.
   */
  private HealthPlanSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel")
    public abstract ViewModel binds(HealthPlanSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel";
    }
  }
}

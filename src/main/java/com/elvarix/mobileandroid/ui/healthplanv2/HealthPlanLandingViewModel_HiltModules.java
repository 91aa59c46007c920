/*
 * Registers HealthPlanLandingViewModel with Dagger. BindsModule maps it as a ViewModel under its
 * class-name string, and KeyModule contributes that same string to a key set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanLandingViewModel_HiltModules {
  private HealthPlanLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string returned by KeyModule.provide(), since both name
     * the same view model entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel")
    public abstract ViewModel binds(HealthPlanLandingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel";
    }
  }
}

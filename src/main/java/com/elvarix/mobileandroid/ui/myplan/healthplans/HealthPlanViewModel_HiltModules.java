/*
 * Registers HealthPlanViewModel with Dagger. BindsModule maps it into the multibound ViewModel map
 * under its fully qualified class name, and KeyModule contributes the same name to the multibound
 * string set.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanViewModel_HiltModules {
  private HealthPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must stay equal to the literal in KeyModule.provide. Otherwise the map
     * key and the set entry no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.myplan.healthplans.HealthPlanViewModel")
    public abstract ViewModel binds(HealthPlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.myplan.healthplans.HealthPlanViewModel";
    }
  }
}

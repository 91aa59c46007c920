/*
 * Registers HealthPlanDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule maps it into a ViewModel map under its class name. KeyModule adds that name to a
 * string set.
 */
package com.elvarix.mobileandroid.ui.plandetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanDetailsViewModel_HiltModules {
  private HealthPlanDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsViewModel")
    public abstract ViewModel binds(HealthPlanDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsViewModel";
    }
  }
}

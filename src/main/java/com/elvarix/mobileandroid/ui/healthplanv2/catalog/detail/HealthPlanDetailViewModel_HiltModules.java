/*
 * Registers HealthPlanDetailViewModel with Dagger. BindsModule adds it to a map of ViewModel keyed
 * by its fully qualified class name, and KeyModule contributes that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanDetailViewModel_HiltModules {
  private HealthPlanDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.HealthPlanDetailViewModel")
    public abstract ViewModel binds(HealthPlanDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule, so the set entry and the map key refer to
      // the same view model.
      return "com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.HealthPlanDetailViewModel";
    }
  }
}

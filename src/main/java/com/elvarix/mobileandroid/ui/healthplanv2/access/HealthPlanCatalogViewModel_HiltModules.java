/*
 * Registers HealthPlanCatalogViewModel in the string-keyed ViewModel map and contributes its key
 * text to the string key set; the two strings are the same and must change together.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanCatalogViewModel_HiltModules {
  private HealthPlanCatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanCatalogViewModel")
    public abstract ViewModel binds(HealthPlanCatalogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanCatalogViewModel";
    }
  }
}

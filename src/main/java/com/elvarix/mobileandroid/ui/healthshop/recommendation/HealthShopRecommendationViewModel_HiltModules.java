/*
 * Registers HealthShopRecommendationViewModel under its fully qualified class name: KeyModule adds
 * the name to a string set, and BindsModule maps the same name to the view model. Both strings
 * must match exactly so the key set and the map stay consistent.
 */
package com.elvarix.mobileandroid.ui.healthshop.recommendation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthShopRecommendationViewModel_HiltModules {
  private HealthShopRecommendationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel entry in the string-keyed map.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel")
    public abstract ViewModel binds(HealthShopRecommendationViewModel vm);
  }
}

/*
 * Supplies the recommendation view model key string to Dagger through a single factory instance
 * that InstanceHolder creates lazily.
 */
package com.elvarix.mobileandroid.ui.healthshop.recommendation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthShopRecommendationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthShopRecommendationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule.provide and throws if the result is null, which the returned literal
    // never is.
    return Preconditions.checkNotNullFromProvides(HealthShopRecommendationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthShopRecommendationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthShopRecommendationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

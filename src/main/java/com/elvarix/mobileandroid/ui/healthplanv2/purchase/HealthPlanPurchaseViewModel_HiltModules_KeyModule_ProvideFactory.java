/*
 * Exposes KeyModule.provide as a Factory of String through one shared instance; get delegates to
 * the static provide, which null-checks the module's result.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HealthPlanPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HealthPlanPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, so the one instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HealthPlanPurchaseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HealthPlanPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HealthPlanPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the recent-purchase view model key to Dagger through one shared factory instance.
 */
package com.elvarix.mobileandroid.ui.healthshop.recentpurchase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null; the literal it returns never is.
    return Preconditions.checkNotNullFromProvides(RecentPurchaseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the singleton is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final RecentPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the health plan view model's key string through a Dagger factory whose single instance is
 * created lazily on the first create() call.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailHealthPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailHealthPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null return from KeyModule into an immediate failure instead of a
    // null set entry.
    return Preconditions.checkNotNullFromProvides(OrderDetailHealthPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderDetailHealthPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailHealthPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

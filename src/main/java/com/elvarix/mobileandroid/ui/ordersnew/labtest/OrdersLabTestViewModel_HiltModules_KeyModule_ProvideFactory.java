/*
 * Exposes the lab-test ViewModel key string as a Dagger Factory<String>. One shared instance,
 * created lazily through the holder class, returns the KeyModule string on every get().
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersLabTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersLabTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(OrdersLabTestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrdersLabTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersLabTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

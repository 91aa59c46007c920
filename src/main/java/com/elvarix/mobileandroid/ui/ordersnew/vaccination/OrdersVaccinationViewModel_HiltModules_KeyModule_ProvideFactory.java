/*
 * Wraps the vaccination ViewModel key as a Dagger Factory<String>. create always hands back one
 * holder-initialised instance, and both get() and provide() return the KeyModule string.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersVaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersVaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(OrdersVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrdersVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

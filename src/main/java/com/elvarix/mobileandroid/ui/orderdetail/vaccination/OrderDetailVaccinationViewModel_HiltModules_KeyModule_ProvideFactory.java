/*
 * Supplies the vaccination view model's key string to Dagger, passing the KeyModule value through
 * a non-null check.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailVaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailVaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null, but the
    // constant string here always passes.
    return Preconditions.checkNotNullFromProvides(OrderDetailVaccinationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM runs this holder's initialiser once, on first use, so every create() returns the same
   * stateless instance.
   */
  private static final class InstanceHolder {
    private static final OrderDetailVaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailVaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

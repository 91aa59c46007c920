/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Each get returns the registration key of
 * the order listing view model.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersVaccineListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersVaccineListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance. Loading the holder class on first access makes the creation
    // lazy and thread-safe without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, rather than passing a null key on.
    return Preconditions.checkNotNullFromProvides(OrdersVaccineListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrdersVaccineListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersVaccineListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Registers OrdersVaccineListingViewModel with Dagger multibindings under its fully qualified
 * class name. KeyModule adds the name to a set of strings. BindsModule maps the same name to the
 * view model in a ViewModel map.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersVaccineListingViewModel_HiltModules {
  private OrdersVaccineListingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly. A mismatch leaves a key in the set that has no
      // entry in the map.
      return "com.elvarix.mobileandroid.ui.vaccination.orders.listing.OrdersVaccineListingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.orders.listing.OrdersVaccineListingViewModel")
    public abstract ViewModel binds(OrdersVaccineListingViewModel vm);
  }
}

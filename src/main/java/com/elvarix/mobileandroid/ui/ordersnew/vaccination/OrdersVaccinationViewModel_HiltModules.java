/*
 * Ties OrdersVaccinationViewModel into Hilt's ViewModel lookup with two Dagger modules. KeyModule
 * contributes the fully qualified class name to a string set, and BindsModule enters the ViewModel
 * into a map under that same name.
 */
package com.elvarix.mobileandroid.ui.ordersnew.vaccination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrdersVaccinationViewModel_HiltModules {
  private OrdersVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.ordersnew.vaccination.OrdersVaccinationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here has to match KeyModule's string exactly, so that both entries name one
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.ordersnew.vaccination.OrdersVaccinationViewModel")
    public abstract ViewModel binds(OrdersVaccinationViewModel vm);
  }
}

/*
 * Registers the vaccination order detail view model with Hilt. One module binds the class into a
 * string-keyed map of view models, and the other adds the same class-name string to a key set.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailVaccinationViewModel_HiltModules {
  private OrderDetailVaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.orderdetail.vaccination.OrderDetailVaccinationViewModel")
    public abstract ViewModel binds(OrderDetailVaccinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.orderdetail.vaccination.OrderDetailVaccinationViewModel";
    }
  }
}

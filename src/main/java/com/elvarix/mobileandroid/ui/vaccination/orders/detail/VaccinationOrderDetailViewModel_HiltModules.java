/*
 * Registers VaccinationOrderDetailViewModel with Dagger multibindings under its fully qualified
 * class name. KeyModule puts that name into a set of strings. BindsModule enters the view model
 * into a ViewModel map under the same string key.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccinationOrderDetailViewModel_HiltModules {
  private VaccinationOrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal and the StringKey on binds must stay identical. If they differ, the key in
      // the set points at no map entry.
      return "com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccinationOrderDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccinationOrderDetailViewModel")
    public abstract ViewModel binds(VaccinationOrderDetailViewModel vm);
  }
}

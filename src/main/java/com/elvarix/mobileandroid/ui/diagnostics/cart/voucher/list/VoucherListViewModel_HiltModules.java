/*
 * Registers VoucherListViewModel with Dagger through two modules. BindsModule binds the view model
 * into a ViewModel map under its fully qualified class name. KeyModule adds that name to a set of
 * strings.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoucherListViewModel_HiltModules {
  private VoucherListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list.VoucherListViewModel")
    public abstract ViewModel binds(VoucherListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string has to match the @StringKey in BindsModule exactly, so that the set entry and
      // the map key agree.
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list.VoucherListViewModel";
    }
  }
}

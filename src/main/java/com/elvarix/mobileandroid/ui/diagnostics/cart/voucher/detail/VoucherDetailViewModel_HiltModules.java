/*
 * Registers VoucherDetailViewModel with Dagger through two modules. BindsModule maps the view
 * model as a ViewModel under its fully qualified class name. KeyModule contributes the same name
 * to a string set.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoucherDetailViewModel_HiltModules {
  private VoucherDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail.VoucherDetailViewModel")
    public abstract ViewModel binds(VoucherDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey string in BindsModule, or the set key and the
      // map key will not match.
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail.VoucherDetailViewModel";
    }
  }
}

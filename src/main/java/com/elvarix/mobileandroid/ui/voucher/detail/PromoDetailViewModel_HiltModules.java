/*
 * Declares Dagger modules for PromoDetailViewModel. BindsModule binds the instance into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule puts that same name into a
 * string set.
 */
package com.elvarix.mobileandroid.ui.voucher.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoDetailViewModel_HiltModules {
  private PromoDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here equals the literal returned by KeyModule.provide; both name
     * PromoDetailViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.voucher.detail.PromoDetailViewModel")
    public abstract ViewModel binds(PromoDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.voucher.detail.PromoDetailViewModel";
    }
  }
}

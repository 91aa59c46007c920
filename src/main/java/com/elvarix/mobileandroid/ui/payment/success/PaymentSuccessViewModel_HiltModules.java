/*
 * Holds two Dagger modules that register PaymentSuccessViewModel. KeyModule adds its fully
 * qualified class name to a set of strings, and BindsModule adds the view model to a map of
 * ViewModel bindings under that name.
 */
package com.elvarix.mobileandroid.ui.payment.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSuccessViewModel_HiltModules {
  private PaymentSuccessViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binds() needs no body. The map key must equal the string KeyModule.provide()
     * returns, or the two entries would not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel")
    public abstract ViewModel binds(PaymentSuccessViewModel vm);
  }
}

/*
 * Registers PaymentSuccessViewModel with Dagger. BindsModule adds it to the multibound ViewModel
 * map under its fully qualified class name, and KeyModule puts the same name into the multibound
 * string set.
 */
package com.elvarix.mobileandroid.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSuccessViewModel_HiltModules {
  private PaymentSuccessViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal here and the string returned by KeyModule.provide must be kept identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.payment.PaymentSuccessViewModel")
    public abstract ViewModel binds(PaymentSuccessViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.payment.PaymentSuccessViewModel";
    }
  }
}

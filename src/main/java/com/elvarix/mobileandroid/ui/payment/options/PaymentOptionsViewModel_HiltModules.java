/*
 * Registers PaymentOptionsViewModel with Hilt's ViewModel lookup using two Dagger modules.
 * KeyModule puts the class name into a string set, and BindsModule files the ViewModel in a map
 * under that name.
 */
package com.elvarix.mobileandroid.ui.payment.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentOptionsViewModel_HiltModules {
  private PaymentOptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match KeyModule's string exactly, or the set and the map will disagree
     * about this ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsViewModel")
    public abstract ViewModel binds(PaymentOptionsViewModel vm);
  }
}

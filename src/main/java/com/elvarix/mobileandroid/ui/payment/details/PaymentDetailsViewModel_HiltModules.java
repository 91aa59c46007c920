/*
 * Registers PaymentDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class name to a string set, and BindsModule maps that name to the ViewModel
 * binding.
 */
package com.elvarix.mobileandroid.ui.payment.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentDetailsViewModel_HiltModules {
  private PaymentDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule, or the two entries stop referring
     * to the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsViewModel")
    public abstract ViewModel binds(PaymentDetailsViewModel vm);
  }
}

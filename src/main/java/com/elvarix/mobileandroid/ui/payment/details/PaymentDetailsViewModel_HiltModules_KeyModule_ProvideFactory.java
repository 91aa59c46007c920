/*
 * Presents the payment-details ViewModel key as a Dagger Factory<String>. create returns a single
 * instance built lazily by the holder class, and get() and provide() both yield the KeyModule
 * string.
 */
package com.elvarix.mobileandroid.ui.payment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

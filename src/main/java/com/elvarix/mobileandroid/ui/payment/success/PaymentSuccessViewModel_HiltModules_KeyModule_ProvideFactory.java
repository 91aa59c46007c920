/*
 * Exposes the key string from KeyModule.provide() as a Factory. One shared instance is held in
 * InstanceHolder and is created lazily the first time create() is called.
 */
package com.elvarix.mobileandroid.ui.payment.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. Java builds the holder's instance once, on first
    // use, even when several threads call create().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if provide() returns null, instead of letting null into the
    // set.
    return Preconditions.checkNotNullFromProvides(PaymentSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

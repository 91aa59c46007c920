/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the view model's class-name key, and create() hands out one shared factory instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorsReferralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorsReferralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DoctorsReferralViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoctorsReferralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorsReferralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

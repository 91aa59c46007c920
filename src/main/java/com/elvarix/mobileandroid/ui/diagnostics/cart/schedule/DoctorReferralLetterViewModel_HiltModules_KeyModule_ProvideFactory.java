/*
 * Exposes KeyModule's class-name string as a Factory<String> with one shared, lazily created
 * instance returned by create(). get() and the static provide() both go through a null check on
 * KeyModule.provide().
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorReferralLetterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorReferralLetterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(DoctorReferralLetterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoctorReferralLetterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorReferralLetterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Turns KeyModule.provide() into a stateless String factory. A single shared instance sits in a
 * nested class, which is loaded the first time create() runs.
 */
package com.elvarix.mobileandroid.ui.consultation.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationBookingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationBookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so get() always yields
    // a non-null key.
    return Preconditions.checkNotNullFromProvides(ConsultationBookingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsultationBookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationBookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

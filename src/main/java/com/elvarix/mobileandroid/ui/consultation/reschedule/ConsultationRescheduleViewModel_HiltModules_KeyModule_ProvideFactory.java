/*
 * Wraps the reschedule view model's key string in a Dagger Factory backed by one shared, stateless
 * instance.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationRescheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationRescheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails with an exception if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(ConsultationRescheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when create first loads InstanceHolder.
     */
    private static final ConsultationRescheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationRescheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

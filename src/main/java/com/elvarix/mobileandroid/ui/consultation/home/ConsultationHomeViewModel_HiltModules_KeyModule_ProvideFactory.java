/*
 * Exposes the home view model's key string as a Dagger Factory, with one stateless instance shared
 * by all callers.
 */
package com.elvarix.mobileandroid.ui.consultation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConsultationHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * It is initialized on the first access of InstanceHolder, which the JVM performs once and
     * thread-safely.
     */
    private static final ConsultationHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

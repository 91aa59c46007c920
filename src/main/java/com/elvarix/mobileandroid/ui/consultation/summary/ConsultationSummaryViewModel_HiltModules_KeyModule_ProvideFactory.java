/*
 * Serves KeyModule's view model key string as a stateless factory. create() hands out one shared
 * instance that is built on the holder class's first use.
 */
package com.elvarix.mobileandroid.ui.consultation.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null. The module returns a constant, so the check
    // passes.
    return Preconditions.checkNotNullFromProvides(ConsultationSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is built once, lazily,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ConsultationSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes the key string from KeyModule.provide() as a Factory. One shared instance is held in
 * InstanceHolder and is created lazily on the first create() call.
 */
package com.elvarix.mobileandroid.ui.payment.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call. Java initializes the holder class, and so builds
    // the instance, only on first use, and does this once even when several threads call create().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If provide() ever returns null, this throws a NullPointerException instead of adding null to
    // the set.
    return Preconditions.checkNotNullFromProvides(ConsultationSuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsultationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

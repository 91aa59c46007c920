/*
 * Provides the SetupBiometricViewModel key string to Dagger through one shared factory. Both get()
 * and provide() return the KeyModule constant after a non-null check, which a literal always
 * passes.
 */
package com.elvarix.mobileandroid.ui.biometric.registration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SetupBiometricViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create() first reads it, and the JVM runs that
   * initializer only once.
   */
  private static final class InstanceHolder {
    private static final SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetupBiometricViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

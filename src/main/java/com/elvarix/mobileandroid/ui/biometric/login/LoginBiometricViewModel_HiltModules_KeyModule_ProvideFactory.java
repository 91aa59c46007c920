/*
 * Hands Dagger the LoginBiometricViewModel key string. A single factory instance is shared, and
 * get() defers to provide(), which null-checks the KeyModule constant. That check cannot trip on a
 * string literal.
 */
package com.elvarix.mobileandroid.ui.biometric.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginBiometricViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create() call, and the JVM's class-initialization
   * rules run that initializer only once.
   */
  private static final class InstanceHolder {
    private static final LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBiometricViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

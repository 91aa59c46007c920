/*
 * Exposes KeyModule.provide as a Dagger Factory<String>. Both get and the static provide return
 * the module's class-name string after checkNotNullFromProvides, which throws if that method
 * returns null.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the single INSTANCE on first access from create, and JVM class
   * initialization keeps that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

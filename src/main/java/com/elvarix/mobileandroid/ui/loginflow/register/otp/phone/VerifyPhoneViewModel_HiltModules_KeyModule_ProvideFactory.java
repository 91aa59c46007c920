/*
 * Adapts KeyModule.provide into a Dagger Factory<String>. get forwards to the static provide,
 * which returns the module's class-name string after checkNotNullFromProvides, and that call
 * throws if the module yields null.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyPhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches the holder, and JVM class initialization
   * guarantees that happens once, thread-safely.
   */
  private static final class InstanceHolder {
    private static final VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the InputOTPViewModel key string through a single shared factory, which the holder
 * class creates lazily on first use. Each get or provide call returns KeyModule's literal after
 * Dagger's not-null check, and that check cannot fail for a constant.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a stateless factory, shared through one holder instance that is
 * created when create is first called. Both get and the static provide return the module's key
 * string. That string is checked to be non-null before it is returned.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputPhoneNumberOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputPhoneNumberOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputPhoneNumberOTPViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputPhoneNumberOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputPhoneNumberOTPViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

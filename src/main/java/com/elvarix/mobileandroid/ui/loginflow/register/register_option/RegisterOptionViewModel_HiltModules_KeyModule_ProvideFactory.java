/*
 * Wraps KeyModule's class-name string in a Dagger Factory. The get method delegates to the static
 * provide. The create method returns one shared instance, built lazily by the holder class.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterOptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterOptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null entry never
   * reaches the string set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegisterOptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegisterOptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterOptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

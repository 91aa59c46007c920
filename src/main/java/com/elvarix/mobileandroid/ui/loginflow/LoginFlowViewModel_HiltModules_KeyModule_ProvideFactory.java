/*
 * Supplies LoginFlowViewModel's key string to Dagger by delegating to KeyModule.provide and
 * checking that the result is not null.
 */
package com.elvarix.mobileandroid.ui.loginflow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned; the holder class creates it
    // only on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginFlowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adapts KeyModule.provide for the security settings view model to Factory<String>. Both get and
 * the static provide return the key after a non-null check. create returns a single shared
 * factory.
 */
package com.elvarix.mobileandroid.ui.settings.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's static method and throws if it returns null, so consumers never see
   * a null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecuritySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

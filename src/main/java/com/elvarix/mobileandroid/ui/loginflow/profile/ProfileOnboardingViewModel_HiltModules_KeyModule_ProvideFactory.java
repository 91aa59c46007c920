/*
 * Supplies ProfileOnboardingViewModel's key string as a Dagger Factory, backed by one shared
 * instance.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder on first access, so every create() call returns the same
    // stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(ProfileOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

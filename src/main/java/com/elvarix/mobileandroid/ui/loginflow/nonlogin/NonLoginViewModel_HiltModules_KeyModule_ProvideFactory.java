/*
 * Wraps KeyModule.provide as a Dagger Factory<String>. get delegates to the static provide, which
 * passes the module's string through checkNotNullFromProvides so that a null return fails at once.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NonLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NonLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NonLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily, on the first create call, and class initialization makes that
   * one-time setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final NonLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Hands CheckAccountDeletedViewModel's key string to Dagger through a single stateless factory
 * that delegates to KeyModule.provide.
 */
package com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckAccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckAccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; KeyModule.provide returns a
    // constant string, so that check always passes here.
    return Preconditions.checkNotNullFromProvides(CheckAccountDeletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckAccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckAccountDeletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

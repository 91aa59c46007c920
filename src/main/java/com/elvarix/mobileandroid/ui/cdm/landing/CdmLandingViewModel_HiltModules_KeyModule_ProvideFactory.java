/*
 * Gives Dagger the CdmLandingViewModel key string through one shared, stateless factory. get and
 * the static provide both call KeyModule.provide and reject a null result.
 */
package com.elvarix.mobileandroid.ui.cdm.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdmLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CdmLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null return, so a null key cannot enter the set.
    return Preconditions.checkNotNullFromProvides(CdmLandingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE the first time this holder is touched, so every create call
   * returns the same object without locking.
   */
  private static final class InstanceHolder {
    private static final CdmLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CdmLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

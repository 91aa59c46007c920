/*
 * Exposes the SpecialOffersViewModel key string from KeyModule as a Factory<String>. provide()
 * passes the value through checkNotNullFromProvides, so a null return from KeyModule becomes an
 * immediate exception.
 */
package com.elvarix.mobileandroid.ui.specialoffer.entrypoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecialOffersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: class initialization runs once, so create() always returns this one shared,
   * stateless instance.
   */
  private static final class InstanceHolder {
    private static final SpecialOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

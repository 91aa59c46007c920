/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String>. Both get() and provide()
 * return KeyModule.provide() after checkNotNullFromProvides, which throws an exception on a null
 * result.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialOfferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecialOfferDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use, so every create() call returns the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final SpecialOfferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOfferDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

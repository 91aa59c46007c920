/*
 * Exposes the fully qualified SpecialOfferPackageDetailsViewModel class name from
 * KeyModule.provide as a Dagger factory and rejects a null result.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialOfferPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(SpecialOfferPackageDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the one shared, stateless factory, which the JVM creates on the first call to create.
   */
  private static final class InstanceHolder {
    private static final SpecialOfferPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOfferPackageDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

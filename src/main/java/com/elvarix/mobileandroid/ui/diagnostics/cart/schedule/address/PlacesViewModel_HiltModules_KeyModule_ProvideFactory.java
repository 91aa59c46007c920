/*
 * Wraps PlacesViewModel's key string as a Dagger Factory<String>. create hands back one shared
 * instance, which the holder class makes lazily. get and provide both return KeyModule.provide's
 * string after a non-null check.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlacesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

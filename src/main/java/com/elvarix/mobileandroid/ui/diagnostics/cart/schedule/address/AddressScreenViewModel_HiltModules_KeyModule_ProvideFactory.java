/*
 * Exposes KeyModule's view-model key string as a Dagger Factory<String>. create returns one shared
 * instance, which the holder class builds lazily on first use. get and provide both call
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressScreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

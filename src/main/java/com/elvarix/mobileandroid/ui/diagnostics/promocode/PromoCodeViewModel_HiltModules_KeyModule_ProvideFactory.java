/*
 * Supplies the PromoCodeViewModel key string as a Dagger Factory. get and the static provide both
 * delegate to KeyModule.provide and reject a null result. create returns one shared instance held
 * in a nested class that is loaded on first use.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

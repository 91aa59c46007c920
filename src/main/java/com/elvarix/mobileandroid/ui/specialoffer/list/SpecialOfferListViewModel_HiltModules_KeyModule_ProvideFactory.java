/*
 * Serves the SpecialOfferListViewModel key string from KeyModule as a Factory<String>. get()
 * delegates to provide(), which calls checkNotNullFromProvides so that a null value fails fast
 * with an exception.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialOfferListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialOfferListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpecialOfferListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized once, on first access, so every create() returns this single
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final SpecialOfferListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialOfferListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Exposes KeyModule.provide as a Factory<String>. Both get and the static provide return the promo
 * banner view model key, and create returns one shared instance.
 */
package com.elvarix.mobileandroid.ui.promobanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(PromoBannerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes INSTANCE once, the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PromoBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

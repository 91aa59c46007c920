/*
 * Wraps KeyModule.provide for the promo banner detail view model as a Factory<String>. get
 * delegates to the static provide, which null-checks the key. create always returns one shared
 * instance.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoBannerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoBannerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoBannerDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, on first access to this holder, which happens only through create.
   */
  private static final class InstanceHolder {
    private static final PromoBannerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoBannerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

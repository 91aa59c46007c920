/*
 * Supplies the ArticlesViewModel key string as a Factory, and shares one stateless instance with
 * every caller.
 */
package com.elvarix.mobileandroid.ui.articles.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticlesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticlesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ArticlesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ArticlesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticlesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Supplies the ArticleListViewModel key string as a Factory, and shares one stateless instance
 * with every caller.
 */
package com.elvarix.mobileandroid.ui.articles.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(ArticleListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ArticleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

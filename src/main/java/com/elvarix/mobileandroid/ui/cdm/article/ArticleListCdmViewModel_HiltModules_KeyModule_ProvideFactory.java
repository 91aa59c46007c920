/*
 * Supplies the ArticleListCdmViewModel key string to Dagger through a single shared factory. get()
 * defers to provide(), which null-checks the KeyModule constant, a check a literal never fails.
 */
package com.elvarix.mobileandroid.ui.cdm.article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListCdmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleListCdmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleListCdmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily when create() first touches this holder, and the JVM runs its
   * initializer only once.
   */
  private static final class InstanceHolder {
    private static final ArticleListCdmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleListCdmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

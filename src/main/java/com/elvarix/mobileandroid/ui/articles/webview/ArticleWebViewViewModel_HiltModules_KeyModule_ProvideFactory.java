/*
 * Supplies the ArticleWebViewViewModel key string to Dagger through one shared factory instance.
 * Both get() and the static provide() return the KeyModule constant after a non-null check, which
 * cannot fail for a literal.
 */
package com.elvarix.mobileandroid.ui.articles.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArticleWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArticleWebViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first touches it, and the JVM runs that
   * initializer only once.
   */
  private static final class InstanceHolder {
    private static final ArticleWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

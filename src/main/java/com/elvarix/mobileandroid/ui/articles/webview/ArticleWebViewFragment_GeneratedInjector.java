/*
 * Declares the one method a Hilt component uses to inject dependencies into an
 * ArticleWebViewFragment.
 */
package com.elvarix.mobileandroid.ui.articles.webview;

public interface ArticleWebViewFragment_GeneratedInjector {
  void injectArticleWebViewFragment(ArticleWebViewFragment articleWebViewFragment);
}

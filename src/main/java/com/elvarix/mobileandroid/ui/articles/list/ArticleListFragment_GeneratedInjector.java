/*
 * Declares how an injection component fills an ArticleListFragment's dependency fields.
 */
package com.elvarix.mobileandroid.ui.articles.list;

public interface ArticleListFragment_GeneratedInjector {
  void injectArticleListFragment(ArticleListFragment articleListFragment);
}

/*
 * Declares the one method a Hilt component uses to inject dependencies into an
 * ArticleListCdmFragment.
 */
package com.elvarix.mobileandroid.ui.cdm.article;

public interface ArticleListCdmFragment_GeneratedInjector {
  void injectArticleListCdmFragment(ArticleListCdmFragment articleListCdmFragment);
}

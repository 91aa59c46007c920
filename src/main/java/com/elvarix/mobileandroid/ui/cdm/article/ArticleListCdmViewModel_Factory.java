/*
 * Builds ArticleListCdmViewModel instances for Dagger from three use case providers: articles,
 * article tags and recent article tags. The constructor only stores the providers. get() pulls one
 * value from each, in that order, and forwards them to newInstance, which calls the ViewModel
 * constructor. No result is cached, so each get() produces a separate ViewModel.
 */
package com.elvarix.mobileandroid.ui.cdm.article;

import com.elvarix.mobileandroid.domain.article.usecase.GetArticleTagsUseCase;
import com.elvarix.mobileandroid.domain.article.usecase.GetArticlesUseCase;
import com.elvarix.mobileandroid.domain.article.usecase.GetRecentArticleTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListCdmViewModel_Factory implements Factory<ArticleListCdmViewModel> {
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<GetArticleTagsUseCase> getArticleTagsUseCaseProvider;

  private final Provider<GetRecentArticleTagsUseCase> getRecentArticleTagsUseCaseProvider;

  public ArticleListCdmViewModel_Factory(Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleTagsUseCase> getArticleTagsUseCaseProvider,
      Provider<GetRecentArticleTagsUseCase> getRecentArticleTagsUseCaseProvider) {
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.getArticleTagsUseCaseProvider = getArticleTagsUseCaseProvider;
    this.getRecentArticleTagsUseCaseProvider = getRecentArticleTagsUseCaseProvider;
  }

  @Override
  public ArticleListCdmViewModel get() {
    // The three use cases have distinct types, so a swapped position would not compile. Still, the
    // argument order has to follow the constructor's parameter list.
    return newInstance(getArticlesUseCaseProvider.get(), getArticleTagsUseCaseProvider.get(), getRecentArticleTagsUseCaseProvider.get());
  }

  /**
   * Static create() lets component code build the factory without calling the constructor
   * directly. It adds no checks on the providers it receives.
   */
  public static ArticleListCdmViewModel_Factory create(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleTagsUseCase> getArticleTagsUseCaseProvider,
      Provider<GetRecentArticleTagsUseCase> getRecentArticleTagsUseCaseProvider) {
    return new ArticleListCdmViewModel_Factory(getArticlesUseCaseProvider, getArticleTagsUseCaseProvider, getRecentArticleTagsUseCaseProvider);
  }

  /**
   * This static method is callable without any providers, for code that already holds the three
   * use cases.
   */
  public static ArticleListCdmViewModel newInstance(GetArticlesUseCase getArticlesUseCase,
      GetArticleTagsUseCase getArticleTagsUseCase,
      GetRecentArticleTagsUseCase getRecentArticleTagsUseCase) {
    return new ArticleListCdmViewModel(getArticlesUseCase, getArticleTagsUseCase, getRecentArticleTagsUseCase);
  }
}

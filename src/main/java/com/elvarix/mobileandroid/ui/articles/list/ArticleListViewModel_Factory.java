/*
 * Builds ArticleListViewModel instances from four article use cases: fetching articles, fetching
 * tags, reading recent tags and updating recent tags. A component makes the factory through create
 * with one provider per use case. Each get reads all four providers and passes their values to
 * newInstance, which calls the view model's constructor. The factory keeps only the providers and
 * holds no view model it has built.
 */
package com.elvarix.mobileandroid.ui.articles.list;

import com.elvarix.mobileandroid.domain.article.usecase.GetArticleTagsUseCase;
import com.elvarix.mobileandroid.domain.article.usecase.GetArticlesUseCase;
import com.elvarix.mobileandroid.domain.article.usecase.GetRecentArticleTagsUseCase;
import com.elvarix.mobileandroid.domain.article.usecase.UpdateRecentArticleTagsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListViewModel_Factory implements Factory<ArticleListViewModel> {
  /**
   * The providers stay unread until get is called, so building the factory builds no use case.
   */
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<GetArticleTagsUseCase> getArticleTagsUseCaseProvider;

  private final Provider<GetRecentArticleTagsUseCase> getRecentArticleTagsUseCaseProvider;

  private final Provider<UpdateRecentArticleTagsUseCase> updateRecentArticleTagsUseCaseProvider;

  public ArticleListViewModel_Factory(Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleTagsUseCase> getArticleTagsUseCaseProvider,
      Provider<GetRecentArticleTagsUseCase> getRecentArticleTagsUseCaseProvider,
      Provider<UpdateRecentArticleTagsUseCase> updateRecentArticleTagsUseCaseProvider) {
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.getArticleTagsUseCaseProvider = getArticleTagsUseCaseProvider;
    this.getRecentArticleTagsUseCaseProvider = getRecentArticleTagsUseCaseProvider;
    this.updateRecentArticleTagsUseCaseProvider = updateRecentArticleTagsUseCaseProvider;
  }

  @Override
  public ArticleListViewModel get() {
    // The providers are read left to right. If one throws, no view model is made and the later
    // providers are not asked.
    return newInstance(getArticlesUseCaseProvider.get(), getArticleTagsUseCaseProvider.get(), getRecentArticleTagsUseCaseProvider.get(), updateRecentArticleTagsUseCaseProvider.get());
  }

  public static ArticleListViewModel_Factory create(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleTagsUseCase> getArticleTagsUseCaseProvider,
      Provider<GetRecentArticleTagsUseCase> getRecentArticleTagsUseCaseProvider,
      Provider<UpdateRecentArticleTagsUseCase> updateRecentArticleTagsUseCaseProvider) {
    return new ArticleListViewModel_Factory(getArticlesUseCaseProvider, getArticleTagsUseCaseProvider, getRecentArticleTagsUseCaseProvider, updateRecentArticleTagsUseCaseProvider);
  }

  /**
   * The parameter order follows the view model's constructor. The four types all differ, so
   * swapping two arguments fails to compile rather than mixing up use cases.
   */
  public static ArticleListViewModel newInstance(GetArticlesUseCase getArticlesUseCase,
      GetArticleTagsUseCase getArticleTagsUseCase, GetRecentArticleTagsUseCase getRecentArticleTagsUseCase,
      UpdateRecentArticleTagsUseCase updateRecentArticleTagsUseCase) {
    return new ArticleListViewModel(getArticlesUseCase, getArticleTagsUseCase, getRecentArticleTagsUseCase, updateRecentArticleTagsUseCase);
  }
}

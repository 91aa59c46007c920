/*
 * Builds ArticlesViewModel instances around one article-fetching use case, which is taken from its
 * provider on each get call.
 */
package com.elvarix.mobileandroid.ui.articles.base;

import com.elvarix.mobileandroid.domain.article.usecase.GetArticlesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesViewModel_Factory implements Factory<ArticlesViewModel> {
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  public ArticlesViewModel_Factory(Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
  }

  @Override
  public ArticlesViewModel get() {
    // Every call builds a new view model and reads the provider again.
    return newInstance(getArticlesUseCaseProvider.get());
  }

  public static ArticlesViewModel_Factory create(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider) {
    return new ArticlesViewModel_Factory(getArticlesUseCaseProvider);
  }

  /**
   * Constructs the view model directly from a ready use case and skips the provider.
   */
  public static ArticlesViewModel newInstance(GetArticlesUseCase getArticlesUseCase) {
    return new ArticlesViewModel(getArticlesUseCase);
  }
}

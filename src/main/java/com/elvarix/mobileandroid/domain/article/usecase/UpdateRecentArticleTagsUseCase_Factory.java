/*
 * Makes UpdateRecentArticleTagsUseCase instances for Dagger. get() constructs the use case with an
 * ArticleRepository obtained from its provider. It then passes the result to
 * CoroutineUseCase_MembersInjector to set its ElvarixHandleException. Like the other tag use case
 * factories, it takes no dispatcher.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.article.ArticleRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecentArticleTagsUseCase_Factory implements Factory<UpdateRecentArticleTagsUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateRecentArticleTagsUseCase_Factory(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateRecentArticleTagsUseCase get() {
    // newInstance always calls new, so each get() yields a new object. The handler is injected on
    // the next line because the constructor does not take it.
    UpdateRecentArticleTagsUseCase instance = newInstance(articleRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateRecentArticleTagsUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateRecentArticleTagsUseCase_Factory(articleRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object without its handler; ElvarixHandleException stays unset until get() or a
   * MembersInjector assigns it.
   */
  public static UpdateRecentArticleTagsUseCase newInstance(ArticleRepository articleRepository) {
    return new UpdateRecentArticleTagsUseCase(articleRepository);
  }
}

/*
 * Creates GetRecentArticleTagsUseCase objects for Dagger. get() takes only an ArticleRepository
 * for the constructor and no dispatcher. It then injects the ElvarixHandleException handler
 * through CoroutineUseCase_MembersInjector, in that order, since injection needs a constructed
 * object.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.article.ArticleRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentArticleTagsUseCase_Factory implements Factory<GetRecentArticleTagsUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecentArticleTagsUseCase_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetRecentArticleTagsUseCase get() {
    // Each call reads the repository provider again and newInstance always calls new, so the
    // returned use case is never one handed out by an earlier get().
    GetRecentArticleTagsUseCase instance = newInstance(articleRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetRecentArticleTagsUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecentArticleTagsUseCase_Factory(articleRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset; only get() or the matching MembersInjector fills it in.
   */
  public static GetRecentArticleTagsUseCase newInstance(ArticleRepository articleRepository) {
    return new GetRecentArticleTagsUseCase(articleRepository);
  }
}

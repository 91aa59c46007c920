/*
 * Produces GetArticlesUseCase instances for Dagger. get() gathers an ArticleRepository and a
 * CoroutineDispatcher from their providers and constructs the use case with them via newInstance.
 * It then hands the object to CoroutineUseCase_MembersInjector so its ElvarixHandleException field
 * is filled. The static create and newInstance offer the same steps without an instance of the
 * factory.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.article.ArticleRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetArticlesUseCase_Factory implements Factory<GetArticlesUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Provides the dispatcher passed to the GetArticlesUseCase constructor. The binding behind this
   * provider, not this class, decides which dispatcher that is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetArticlesUseCase_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetArticlesUseCase get() {
    // The object must exist before the handler can be set on it, so construction precedes
    // injection. newInstance always calls new, so no instance is shared between calls to get().
    GetArticlesUseCase instance = newInstance(articleRepositoryProvider.get(), ioDispatcherProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetArticlesUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetArticlesUseCase_Factory(articleRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case without injecting the handler; a caller using only this method must set
   * ElvarixHandleException another way.
   */
  public static GetArticlesUseCase newInstance(ArticleRepository articleRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetArticlesUseCase(articleRepository, ioDispatcher);
  }
}

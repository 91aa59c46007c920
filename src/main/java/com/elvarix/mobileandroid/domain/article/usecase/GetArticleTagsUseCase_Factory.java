/*
 * Supplies GetArticleTagsUseCase instances to Dagger from three providers. get() passes the
 * article repository and a CoroutineDispatcher to the constructor through newInstance. It then
 * injects the ElvarixHandleException handler into the new object. The static create and
 * newInstance let callers build the factory, or a bare use case, without going through get().
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.article.ArticleRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetArticleTagsUseCase_Factory implements Factory<GetArticleTagsUseCase> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher given to the constructor. Which dispatcher it returns is
   * decided by the binding that built this provider, not here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetArticleTagsUseCase_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetArticleTagsUseCase get() {
    // Both constructor arguments are fetched before the handler provider is touched. The handler
    // is injected only after the object exists, and newInstance always calls new, so two get()
    // calls give two distinct use cases.
    GetArticleTagsUseCase instance = newInstance(articleRepositoryProvider.get(), ioDispatcherProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetArticleTagsUseCase_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetArticleTagsUseCase_Factory(articleRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Bypasses the handler entirely, so an object made only through this method has no
   * ElvarixHandleException set until something injects it.
   */
  public static GetArticleTagsUseCase newInstance(ArticleRepository articleRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetArticleTagsUseCase(articleRepository, ioDispatcher);
  }
}

/*
 * Sets the ElvarixHandleException field on a GetArticleTagsUseCase that was already constructed.
 * It reuses CoroutineUseCase_MembersInjector rather than assigning the field itself, so the
 * factory and this injector store the handler the same way.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetArticleTagsUseCase_MembersInjector implements MembersInjector<GetArticleTagsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetArticleTagsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetArticleTagsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetArticleTagsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetArticleTagsUseCase instance) {
    // Touches neither the repository nor the dispatcher passed at construction. Each call pulls a
    // fresh value from the provider.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Assigns the ElvarixHandleException field of a GetRecentArticleTagsUseCase that was built
 * elsewhere. It delegates to CoroutineUseCase_MembersInjector, so the handler ends up stored the
 * same way as in objects returned by the factory.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRecentArticleTagsUseCase_MembersInjector implements MembersInjector<GetRecentArticleTagsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecentArticleTagsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetRecentArticleTagsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecentArticleTagsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetRecentArticleTagsUseCase instance) {
    // Only the handler changes here, taken fresh from the provider; the repository given at
    // construction is untouched.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

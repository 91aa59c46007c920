/*
 * Sets the ElvarixHandleException field on an UpdateRecentArticleTagsUseCase that already exists.
 * It calls CoroutineUseCase_MembersInjector for the assignment, the same route the factory's get()
 * takes after construction.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateRecentArticleTagsUseCase_MembersInjector implements MembersInjector<UpdateRecentArticleTagsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateRecentArticleTagsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateRecentArticleTagsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateRecentArticleTagsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdateRecentArticleTagsUseCase instance) {
    // Reads the provider on every call and changes nothing but the handler; the repository set by
    // the constructor stays as it was.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

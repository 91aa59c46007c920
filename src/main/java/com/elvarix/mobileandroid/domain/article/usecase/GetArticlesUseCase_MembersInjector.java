/*
 * Fills the ElvarixHandleException field of an existing GetArticlesUseCase. The assignment is
 * routed through CoroutineUseCase_MembersInjector, the same helper the factory's get() calls after
 * construction.
 */
package com.elvarix.mobileandroid.domain.article.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetArticlesUseCase_MembersInjector implements MembersInjector<GetArticlesUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetArticlesUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetArticlesUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetArticlesUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetArticlesUseCase instance) {
    // Constructor arguments are left alone and only the handler is assigned, using a value read
    // from the provider on this call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

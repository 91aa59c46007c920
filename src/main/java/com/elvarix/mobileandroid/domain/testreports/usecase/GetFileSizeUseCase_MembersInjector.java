/*
 * Writes the exception handler into an existing GetFileSizeUseCase. It uses
 * CoroutineUseCase_MembersInjector, the same injector GetFileSizeUseCase_Factory uses, so the two
 * stay consistent for this one coroutine-style use case in the package.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFileSizeUseCase_MembersInjector implements MembersInjector<GetFileSizeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFileSizeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetFileSizeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFileSizeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFileSizeUseCase instance) {
    // A new handler is fetched from the provider on each call rather than cached in this injector.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Holds one handler provider and, on request, passes its current result together with a
 * GetAgoraChatMessageHistoryUseCase to CoroutineUseCase_MembersInjector, the same helper
 * GetAgoraChatMessageHistoryUseCase_Factory calls after construction.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects just the ElvarixHandleException member into a GetAgoraChatMessageHistoryUseCase that was
 * constructed elsewhere.
 */
public final class GetAgoraChatMessageHistoryUseCase_MembersInjector implements MembersInjector<GetAgoraChatMessageHistoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAgoraChatMessageHistoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Equivalent to the public constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<GetAgoraChatMessageHistoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAgoraChatMessageHistoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Queries the provider anew on every call, so the handler that gets set depends on what the
   * provider returns at that moment.
   */
  @Override
  public void injectMembers(GetAgoraChatMessageHistoryUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

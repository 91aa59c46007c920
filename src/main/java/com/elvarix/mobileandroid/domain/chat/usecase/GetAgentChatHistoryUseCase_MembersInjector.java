/*
 * Injects the exception handler into GetAgentChatHistoryUseCase instances created outside the
 * factory. The assignment itself is handed off to CoroutineUseCase_MembersInjector rather than
 * done here.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member, for an instance that already exists. The repository
 * is a constructor argument and is never touched here.
 */
public final class GetAgentChatHistoryUseCase_MembersInjector implements MembersInjector<GetAgentChatHistoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAgentChatHistoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static factory that keeps the provider unresolved until injectMembers runs.
   */
  public static MembersInjector<GetAgentChatHistoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAgentChatHistoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetAgentChatHistoryUseCase instance) {
    // Resolves the provider on every call, so injecting the same instance twice replaces the first
    // handler with whatever the provider returns the second time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Supplies ElvarixHandleException to GetChatMessageListUseCase instances built outside its Dagger
 * factory. The assignment is routed through CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ElvarixHandleException into an existing GetChatMessageListUseCase. Neither repository is
 * set here, because both come through the constructor.
 */
public final class GetChatMessageListUseCase_MembersInjector implements MembersInjector<GetChatMessageListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetChatMessageListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Wraps the provider without resolving it; resolution waits for injectMembers.
   */
  public static MembersInjector<GetChatMessageListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetChatMessageListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetChatMessageListUseCase instance) {
    // Does a fresh provider lookup on every call, so re-injecting an instance overwrites the
    // handler it received earlier.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

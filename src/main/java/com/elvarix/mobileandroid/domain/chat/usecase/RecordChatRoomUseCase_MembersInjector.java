/*
 * Injects ElvarixHandleException into a RecordChatRoomUseCase built outside the factory. The
 * actual assignment goes through CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only ElvarixHandleException on an existing RecordChatRoomUseCase. The repository stays as
 * constructed.
 */
public final class RecordChatRoomUseCase_MembersInjector implements MembersInjector<RecordChatRoomUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RecordChatRoomUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Wraps the provider; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RecordChatRoomUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RecordChatRoomUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RecordChatRoomUseCase instance) {
    // Each call queries the provider again, so injecting twice swaps in the later handler.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

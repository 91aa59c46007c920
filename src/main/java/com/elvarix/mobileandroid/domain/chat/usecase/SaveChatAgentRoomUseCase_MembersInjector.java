/*
 * Sets the exception handler on a SaveChatAgentRoomUseCase that Dagger did not construct. It
 * delegates the assignment to CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing SaveChatAgentRoomUseCase. The repositories
 * and dispatcher are not touched.
 */
public final class SaveChatAgentRoomUseCase_MembersInjector implements MembersInjector<SaveChatAgentRoomUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveChatAgentRoomUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static factory that keeps the provider unresolved until injectMembers.
   */
  public static MembersInjector<SaveChatAgentRoomUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveChatAgentRoomUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SaveChatAgentRoomUseCase instance) {
    // Queries the provider on every call, so re-injecting an instance replaces the handler it
    // already holds.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

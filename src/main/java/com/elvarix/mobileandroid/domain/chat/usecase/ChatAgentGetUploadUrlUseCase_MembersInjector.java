/*
 * Lets the graph set the exception handler on a ChatAgentGetUploadUrlUseCase that was built
 * elsewhere, using the FlowUseCase helper that the factory's get() also calls.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an existing ChatAgentGetUploadUrlUseCase. Its
 * ChatRepository comes through the constructor and is never touched here.
 */
public final class ChatAgentGetUploadUrlUseCase_MembersInjector implements MembersInjector<ChatAgentGetUploadUrlUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatAgentGetUploadUrlUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ChatAgentGetUploadUrlUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatAgentGetUploadUrlUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ChatAgentGetUploadUrlUseCase instance) {
    // The provider is asked on every call, not once at construction, so each injected instance
    // gets whatever the provider returns at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Supplies ChatAgentUploadFileUseCase objects. get() builds the use case from the ChatRepository
 * provider and then sets its exception handler through the FlowUseCase injector. That two-step
 * order is the only path here that returns a fully wired instance.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Has the same shape as the ChatAgentGetUploadUrlUseCase factory: one constructor dependency and
 * one field set after construction.
 */
public final class ChatAgentUploadFileUseCase_Factory implements Factory<ChatAgentUploadFileUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatAgentUploadFileUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ChatAgentUploadFileUseCase get() {
    // The repository is fetched fresh from its provider each time get() runs.
    ChatAgentUploadFileUseCase instance = newInstance(chatRepositoryProvider.get());
    // The handler must follow construction because it is a field on the finished object, not a
    // constructor argument.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them, so building the factory resolves no dependency.
   */
  public static ChatAgentUploadFileUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatAgentUploadFileUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Wires the repository only. The ElvarixHandleException field stays unset unless the caller
   * injects it.
   */
  public static ChatAgentUploadFileUseCase newInstance(ChatRepository chatRepository) {
    return new ChatAgentUploadFileUseCase(chatRepository);
  }
}

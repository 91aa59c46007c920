/*
 * Supplies ChatAgentGetUploadUrlUseCase objects to the Dagger graph. get() takes a ChatRepository
 * from its provider, builds the use case through newInstance, then passes the result and the
 * handler to the FlowUseCase injector helper. The handler can only be set once the object exists,
 * so construction has to come first.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ChatAgentGetUploadUrlUseCase on every get() call from the ChatRepository provider,
 * then fills its inherited ElvarixHandleException field.
 */
public final class ChatAgentGetUploadUrlUseCase_Factory implements Factory<ChatAgentGetUploadUrlUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ChatAgentGetUploadUrlUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ChatAgentGetUploadUrlUseCase get() {
    // Both providers are asked again on every get() call. Whether callers share a repository or
    // handler therefore depends on how those providers are scoped, not on this factory.
    ChatAgentGetUploadUrlUseCase instance = newInstance(chatRepositoryProvider.get());
    // Without this call the returned use case would have no exception handler.
    // ChatAgentGetUploadUrlUseCase_MembersInjector uses the same static helper.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers. No dependency is resolved until get() runs.
   */
  public static ChatAgentGetUploadUrlUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ChatAgentGetUploadUrlUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns the object with no handler set. Code that calls this directly must also inject the
   * handler, as get() does.
   */
  public static ChatAgentGetUploadUrlUseCase newInstance(ChatRepository chatRepository) {
    return new ChatAgentGetUploadUrlUseCase(chatRepository);
  }
}

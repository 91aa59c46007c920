/*
 * Builds GetAgentChatHistoryUseCase objects for Dagger. get() takes a ChatRepository from its
 * provider and passes it to the constructor through newInstance, then sets ElvarixHandleException
 * through CoroutineUseCase_MembersInjector. The providers are only stored at construction and are
 * queried inside get(), so each get() call constructs a new use case.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAgentChatHistoryUseCase_Factory implements Factory<GetAgentChatHistoryUseCase> {
  /**
   * Queried once per get(). The repository it returns is the only constructor argument.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAgentChatHistoryUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetAgentChatHistoryUseCase get() {
    // The repository goes in through the constructor. ElvarixHandleException is set on the next
    // line, so the constructor cannot rely on it.
    GetAgentChatHistoryUseCase instance = newInstance(chatRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers without calling either one, so nothing is
   * resolved until get() runs.
   */
  public static GetAgentChatHistoryUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAgentChatHistoryUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs the use case without the exception handler, so a caller using this outside get()
   * must inject ElvarixHandleException afterwards.
   */
  public static GetAgentChatHistoryUseCase newInstance(ChatRepository chatRepository) {
    return new GetAgentChatHistoryUseCase(chatRepository);
  }
}

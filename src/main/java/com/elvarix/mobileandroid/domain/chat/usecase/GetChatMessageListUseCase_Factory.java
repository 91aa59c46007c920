/*
 * Creates GetChatMessageListUseCase for Dagger from two separately bound ChatRepository providers
 * plus an exception handler provider. get() resolves both repositories and passes them by position
 * to the constructor through newInstance. It then injects ElvarixHandleException via
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetChatMessageListUseCase. It takes two repository providers and one for
 * ElvarixHandleException, all resolved on each get().
 */
public final class GetChatMessageListUseCase_Factory implements Factory<GetChatMessageListUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Has the same type as chatRepositoryProvider, so only position tells the two apart. Swapping
   * them in the constructor or in create would still compile but would give the use case the wrong
   * repository.
   */
  private final Provider<ChatRepository> mockChatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetChatMessageListUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatRepository> mockChatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.mockChatRepositoryProvider = mockChatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetChatMessageListUseCase get() {
    // The first repository goes to the chatRepository parameter and the second to
    // mockChatRepository. The handler is injected after construction, so the constructor cannot
    // use it.
    GetChatMessageListUseCase instance = newInstance(chatRepositoryProvider.get(), mockChatRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It keeps the same three-provider order and resolves
   * nothing until get().
   */
  public static GetChatMessageListUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatRepository> mockChatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetChatMessageListUseCase_Factory(chatRepositoryProvider, mockChatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the instance without member injection, so a direct caller must set
   * ElvarixHandleException itself.
   */
  public static GetChatMessageListUseCase newInstance(ChatRepository chatRepository,
      ChatRepository mockChatRepository) {
    return new GetChatMessageListUseCase(chatRepository, mockChatRepository);
  }
}

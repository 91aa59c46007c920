/*
 * Builds GetLatestChatRoomUseCase for Dagger: get() passes a ChatRepository to the constructor and
 * then sets ElvarixHandleException. Unlike the other chat use case factories here, it injects the
 * handler through FlowUseCase_MembersInjector rather than the coroutine injector.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLatestChatRoomUseCase_Factory implements Factory<GetLatestChatRoomUseCase> {
  /**
   * Resolved on each get(), and its repository is the sole constructor argument.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLatestChatRoomUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLatestChatRoomUseCase get() {
    GetLatestChatRoomUseCase instance = newInstance(chatRepositoryProvider.get());
    // Uses FlowUseCase_MembersInjector rather than the coroutine one. The handler stays unset
    // until this line runs, so the constructor cannot depend on it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLatestChatRoomUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLatestChatRoomUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case with no handler, so callers outside get() must inject it themselves.
   */
  public static GetLatestChatRoomUseCase newInstance(ChatRepository chatRepository) {
    return new GetLatestChatRoomUseCase(chatRepository);
  }
}

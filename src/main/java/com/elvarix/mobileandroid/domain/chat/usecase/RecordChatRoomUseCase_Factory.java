/*
 * Produces RecordChatRoomUseCase for Dagger in two steps. get() first constructs it with a
 * ChatRepository through newInstance, then sets ElvarixHandleException through
 * CoroutineUseCase_MembersInjector. Both providers are held unresolved until get() is called, and
 * each call builds a new instance.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordChatRoomUseCase_Factory implements Factory<RecordChatRoomUseCase> {
  /**
   * Resolved once per get(); its result is the only value the constructor receives.
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RecordChatRoomUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RecordChatRoomUseCase get() {
    // The constructor gets only the repository. ElvarixHandleException arrives afterwards, so the
    // constructor cannot depend on it.
    RecordChatRoomUseCase instance = newInstance(chatRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that takes the same two providers in the same order.
   */
  public static RecordChatRoomUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RecordChatRoomUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips member injection, so an instance from this method alone has no ElvarixHandleException
   * until a caller injects one.
   */
  public static RecordChatRoomUseCase newInstance(ChatRepository chatRepository) {
    return new RecordChatRoomUseCase(chatRepository);
  }
}

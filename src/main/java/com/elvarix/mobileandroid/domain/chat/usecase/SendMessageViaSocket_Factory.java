package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SendMessageViaSocket. The repository and ElvarixHandleException providers are
 * resolved on every get(), giving a new instance each time.
 */
public final class SendMessageViaSocket_Factory implements Factory<SendMessageViaSocket> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendMessageViaSocket_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SendMessageViaSocket get() {
    // Only the repository goes through the constructor. ElvarixHandleException is set on the next
    // line and is unset until then.
    SendMessageViaSocket instance = newInstance(chatRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SendMessageViaSocket_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendMessageViaSocket_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static SendMessageViaSocket newInstance(ChatRepository chatRepository) {
    return new SendMessageViaSocket(chatRepository);
  }
}

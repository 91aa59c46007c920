/*
 * Supplies DisconnectSocketUseCase objects. get() builds one from the ChatRepository provider and
 * then sets its exception handler through the CoroutineUseCase helper before returning it.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new use case is created on every get(). Any sharing of the repository or handler depends on
 * how the providers are scoped.
 */
public final class DisconnectSocketUseCase_Factory implements Factory<DisconnectSocketUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DisconnectSocketUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DisconnectSocketUseCase get() {
    DisconnectSocketUseCase instance = newInstance(chatRepositoryProvider.get());
    // Done after construction, because the handler is a field and not a constructor argument.
    // Without it the returned object would have no handler.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DisconnectSocketUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DisconnectSocketUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Wires the repository only, so callers using this directly must also inject the handler.
   */
  public static DisconnectSocketUseCase newInstance(ChatRepository chatRepository) {
    return new DisconnectSocketUseCase(chatRepository);
  }
}

/*
 * Supplies CheckChatAgentOpenedUseCase objects, the only use case here that needs three
 * constructor dependencies. get() fetches the chat repository, profile repository and coroutine
 * dispatcher in that order and passes them to newInstance. It then sets the exception handler
 * through the CoroutineUseCase helper. The order of newInstance's parameters must match the use
 * case's constructor, because the chat and profile repositories are distinct types passed by
 * position.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new CheckChatAgentOpenedUseCase on each get() from three constructor dependencies: chat
 * repository, profile repository and dispatcher. The ElvarixHandleException is set afterwards
 * through the CoroutineUseCase injector.
 */
public final class CheckChatAgentOpenedUseCase_Factory implements Factory<CheckChatAgentOpenedUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The dispatcher is injected like any other dependency, so a test graph can bind a different
   * CoroutineDispatcher without touching this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckChatAgentOpenedUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckChatAgentOpenedUseCase get() {
    // Each of the three providers is called once per get(), in argument order.
    CheckChatAgentOpenedUseCase instance = newInstance(chatRepositoryProvider.get(), profileRepositoryProvider.get(), dispatcherProvider.get());
    // The handler is set only after all three constructor dependencies are in place.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * All four providers are stored without being called. Their order here must match the
   * constructor.
   */
  public static CheckChatAgentOpenedUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckChatAgentOpenedUseCase_Factory(chatRepositoryProvider, profileRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns the object with no handler set. Direct callers must inject it separately.
   */
  public static CheckChatAgentOpenedUseCase newInstance(ChatRepository chatRepository,
      ProfileRepository profileRepository, CoroutineDispatcher dispatcher) {
    return new CheckChatAgentOpenedUseCase(chatRepository, profileRepository, dispatcher);
  }
}

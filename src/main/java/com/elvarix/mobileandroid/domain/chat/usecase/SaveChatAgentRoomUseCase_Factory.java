/*
 * Creates SaveChatAgentRoomUseCase for Dagger from chat and profile repositories, a
 * CoroutineDispatcher and an exception handler. get() resolves the first three and passes them to
 * the constructor through newInstance. It then injects ElvarixHandleException via
 * CoroutineUseCase_MembersInjector. No provider is queried before get(), and each call yields a
 * new use case.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SaveChatAgentRoomUseCase_Factory implements Factory<SaveChatAgentRoomUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Queried on each get(); the profile repository becomes the second constructor argument.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Supplies the dispatcher handed to the constructor. Which dispatcher that is comes from the
   * provider passed in, not from this class.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveChatAgentRoomUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SaveChatAgentRoomUseCase get() {
    // Resolves the three values left to right and passes them to the constructor in that order:
    // chat repository, profile repository, dispatcher.
    SaveChatAgentRoomUseCase instance = newInstance(chatRepositoryProvider.get(), profileRepositoryProvider.get(), dispatcherProvider.get());
    // ElvarixHandleException is set only after construction, so the constructor cannot rely on it.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the four providers in the same order and
   * resolving none of them.
   */
  public static SaveChatAgentRoomUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveChatAgentRoomUseCase_Factory(chatRepositoryProvider, profileRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips member injection, so a direct caller must set ElvarixHandleException itself.
   */
  public static SaveChatAgentRoomUseCase newInstance(ChatRepository chatRepository,
      ProfileRepository profileRepository, CoroutineDispatcher dispatcher) {
    return new SaveChatAgentRoomUseCase(chatRepository, profileRepository, dispatcher);
  }
}

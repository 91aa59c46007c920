package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetSocketMessageUseCase. The repository and ElvarixHandleException providers
 * are resolved on each get(), never at construction.
 */
public final class GetSocketMessageUseCase_Factory implements Factory<GetSocketMessageUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSocketMessageUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSocketMessageUseCase get() {
    // The repository goes through the constructor. ElvarixHandleException is only set on the next
    // line, so the constructor must not use it.
    GetSocketMessageUseCase instance = newInstance(chatRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetSocketMessageUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSocketMessageUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetSocketMessageUseCase newInstance(ChatRepository chatRepository) {
    return new GetSocketMessageUseCase(chatRepository);
  }
}

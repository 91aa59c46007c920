/*
 * Builds SetOpenedChatDoctorDataUseCase objects for Dagger in two steps. The constructor first
 * receives a ChatRepository, and then the ElvarixHandleException member is set through
 * CoroutineUseCase_MembersInjector. The two providers are only stored when the factory is created
 * and are asked for values each time get() runs.
 */
package com.elvarix.mobileandroid.domain.chat.usecase;

import com.elvarix.mobileandroid.domain.chat.ChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOpenedChatDoctorDataUseCase_Factory implements Factory<SetOpenedChatDoctorDataUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetOpenedChatDoctorDataUseCase_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetOpenedChatDoctorDataUseCase get() {
    // Construction must come first because member injection needs an existing object. Each get()
    // asks both providers again, so whether the repository or handler is shared depends on how
    // those providers are scoped.
    SetOpenedChatDoctorDataUseCase instance = newInstance(chatRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetOpenedChatDoctorDataUseCase_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetOpenedChatDoctorDataUseCase_Factory(chatRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Sets only the constructor dependency, so an object made here has no exception handler until it
   * is passed to injectMembers or injectElvarixHandleException.
   */
  public static SetOpenedChatDoctorDataUseCase newInstance(ChatRepository chatRepository) {
    return new SetOpenedChatDoctorDataUseCase(chatRepository);
  }
}

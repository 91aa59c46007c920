/*
 * Builds SendFCMTokenToAgoraServerUseCase objects for Dagger. get() takes an AgoraChatRepository
 * from its provider and passes it to the constructor through newInstance. It then sets the
 * inherited ElvarixHandleException field through CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFCMTokenToAgoraServerUseCase_Factory implements Factory<SendFCMTokenToAgoraServerUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendFCMTokenToAgoraServerUseCase_Factory(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SendFCMTokenToAgoraServerUseCase get() {
    // The use case is constructed first because the handler is set on the finished object rather
    // than passed to the constructor. Each get() asks both providers again, and newInstance always
    // calls new, so every call returns a separate use case.
    SendFCMTokenToAgoraServerUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers, without calling them, so nothing is resolved until get() runs.
   */
  public static SendFCMTokenToAgoraServerUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendFCMTokenToAgoraServerUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static SendFCMTokenToAgoraServerUseCase newInstance(AgoraChatRepository repository) {
    return new SendFCMTokenToAgoraServerUseCase(repository);
  }
}

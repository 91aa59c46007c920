/*
 * Builds a GetLatestMessageUseCase on each get() call from a repository provider and a handler
 * provider. The repository goes in through the constructor and the handler through the shared
 * coroutine use-case injector.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so this object can be used wherever a Provider of
 * GetLatestMessageUseCase is expected.
 */
public final class GetLatestMessageUseCase_Factory implements Factory<GetLatestMessageUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLatestMessageUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returns a new object every time, since newInstance always calls the constructor; two get()
   * calls never yield the same instance.
   */
  @Override
  public GetLatestMessageUseCase get() {
    GetLatestMessageUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Performs no validation; it only forwards both providers to the constructor.
   */
  public static GetLatestMessageUseCase_Factory create(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLatestMessageUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The object returned here still lacks its ElvarixHandleException member.
   */
  public static GetLatestMessageUseCase newInstance(AgoraChatRepository repository) {
    return new GetLatestMessageUseCase(repository);
  }
}

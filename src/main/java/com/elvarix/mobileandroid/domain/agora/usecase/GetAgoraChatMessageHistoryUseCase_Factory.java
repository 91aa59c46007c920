/*
 * Creates one new GetAgoraChatMessageHistoryUseCase per get() call, wiring a repository in at
 * construction and the handler afterwards through the common coroutine use-case injector. It holds
 * providers rather than values, so each call asks them again instead of reusing what an earlier
 * call received.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetAgoraChatMessageHistoryUseCase with its repository through the constructor. The
 * ElvarixHandleException comes through the shared member injector.
 */
public final class GetAgoraChatMessageHistoryUseCase_Factory implements Factory<GetAgoraChatMessageHistoryUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException when get() later calls it.
   */
  public GetAgoraChatMessageHistoryUseCase_Factory(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * If the repository provider throws, no instance is built and the handler provider is never
   * called.
   */
  @Override
  public GetAgoraChatMessageHistoryUseCase get() {
    GetAgoraChatMessageHistoryUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetAgoraChatMessageHistoryUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAgoraChatMessageHistoryUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so callers with a repository in hand can build the object without a factory, but they
   * must then inject the handler themselves.
   */
  public static GetAgoraChatMessageHistoryUseCase newInstance(AgoraChatRepository repository) {
    return new GetAgoraChatMessageHistoryUseCase(repository);
  }
}

/*
 * Turns two providers into ready InitAgoraChatMessageUseCase objects. Each get() fetches a
 * repository, constructs the use case with it, then fetches a handler and passes both to the
 * common coroutine use-case injector before returning.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAgoraChatMessageUseCase_Factory implements Factory<InitAgoraChatMessageUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * No provider is called during construction, so a factory can exist before any repository or
   * handler is requested.
   */
  public InitAgoraChatMessageUseCase_Factory(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * The handler is fetched after the constructor returns, so if the handler provider fails, the
   * just-built object is never returned to the caller.
   */
  @Override
  public InitAgoraChatMessageUseCase get() {
    InitAgoraChatMessageUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static InitAgoraChatMessageUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new InitAgoraChatMessageUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Gives an instance with only its repository. ElvarixHandleException stays unset until injected.
   */
  public static InitAgoraChatMessageUseCase newInstance(AgoraChatRepository repository) {
    return new InitAgoraChatMessageUseCase(repository);
  }
}

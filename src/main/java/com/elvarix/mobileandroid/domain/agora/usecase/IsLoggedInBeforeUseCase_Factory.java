/*
 * Serves IsLoggedInBeforeUseCase instances on demand. Every get() call constructs a new one around
 * a repository from the first provider, then passes it, with a handler from the second provider,
 * to the shared coroutine use-case injector.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLoggedInBeforeUseCase_Factory implements Factory<IsLoggedInBeforeUseCase> {
  /**
   * Stored, not resolved; a repository is requested only when get() runs.
   */
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public IsLoggedInBeforeUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * The returned object already has the handler injected, which newInstance alone does not
   * provide.
   */
  @Override
  public IsLoggedInBeforeUseCase get() {
    IsLoggedInBeforeUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with both providers.
   */
  public static IsLoggedInBeforeUseCase_Factory create(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new IsLoggedInBeforeUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The returned object is not fully set up until ElvarixHandleException is injected.
   */
  public static IsLoggedInBeforeUseCase newInstance(AgoraChatRepository repository) {
    return new IsLoggedInBeforeUseCase(repository);
  }
}

/*
 * Creates InitAgoraChatGroupListenerUseCase objects on request, one per get() call. Each combines
 * a repository supplied at construction with a handler applied afterwards by the shared coroutine
 * use-case injector. newInstance is static and skips the handler, so anything calling it directly
 * must inject that member on its own.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAgoraChatGroupListenerUseCase_Factory implements Factory<InitAgoraChatGroupListenerUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Keeps both providers as given and calls neither, so building the factory has no effect on the
   * repository or handler.
   */
  public InitAgoraChatGroupListenerUseCase_Factory(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public InitAgoraChatGroupListenerUseCase get() {
    // Creates the object first and injects the handler second. Code running inside the constructor
    // therefore cannot rely on ElvarixHandleException.
    InitAgoraChatGroupListenerUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments in the same order.
   */
  public static InitAgoraChatGroupListenerUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new InitAgoraChatGroupListenerUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static InitAgoraChatGroupListenerUseCase newInstance(AgoraChatRepository repository) {
    return new InitAgoraChatGroupListenerUseCase(repository);
  }
}

/*
 * Produces a fresh GetAgoraChatGroupUnreadCountUseCase on every get() call. It pulls one
 * repository from its provider, builds the object, and then hands a handler from the second
 * provider to the shared coroutine use-case injector. The static newInstance is the only place the
 * constructor is called, so get() and outside callers that already hold a repository share one
 * construction path.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetAgoraChatGroupUnreadCountUseCase in two steps: the repository goes through the
 * constructor, then the ElvarixHandleException member is set. Both providers are only stored here
 * and are read in get().
 */
public final class GetAgoraChatGroupUnreadCountUseCase_Factory implements Factory<GetAgoraChatGroupUnreadCountUseCase> {
  /**
   * Read once per get() call and never cached, so each instance gets whatever this provider
   * returns at that moment.
   */
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAgoraChatGroupUnreadCountUseCase_Factory(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * The steps run in a fixed order: the repository is fetched and the object built before the
   * handler provider is asked.
   */
  @Override
  public GetAgoraChatGroupUnreadCountUseCase get() {
    GetAgoraChatGroupUnreadCountUseCase instance = newInstance(repositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetAgoraChatGroupUnreadCountUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAgoraChatGroupUnreadCountUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetAgoraChatGroupUnreadCountUseCase newInstance(AgoraChatRepository repository) {
    return new GetAgoraChatGroupUnreadCountUseCase(repository);
  }
}

/*
 * Each get() call pulls one AgoraChatRepository and one ProfileRepository and passes them, in that
 * order, to the JoinAgoraChatGroupUseCase constructor. It then hands the new object plus a handler
 * to the shared coroutine use-case injector. The three providers are set at construction and never
 * replaced, so the output depends only on what they return at each call.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unlike the other use cases here, this one takes two constructor dependencies, the chat
 * repository and the profile repository, plus the injected ElvarixHandleException.
 */
public final class JoinAgoraChatGroupUseCase_Factory implements Factory<JoinAgoraChatGroupUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  /**
   * Second constructor argument; newInstance and the constructor both expect it after the chat
   * repository, and swapping the two would not compile because their types differ.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public JoinAgoraChatGroupUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Both repository providers are queried left to right before construction, and the handler
   * provider is queried last.
   */
  @Override
  public JoinAgoraChatGroupUseCase get() {
    JoinAgoraChatGroupUseCase instance = newInstance(repositoryProvider.get(), profileRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor: chat repository, profile repository, then handler.
   */
  public static JoinAgoraChatGroupUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new JoinAgoraChatGroupUseCase_Factory(repositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object without its ElvarixHandleException member. That must be injected separately.
   */
  public static JoinAgoraChatGroupUseCase newInstance(AgoraChatRepository repository,
      ProfileRepository profileRepository) {
    return new JoinAgoraChatGroupUseCase(repository, profileRepository);
  }
}

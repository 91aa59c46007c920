/*
 * Supplies RenewAgoraChatTokenUseCase objects through Dagger's Factory interface. get() builds the
 * use case from the agora chat repository via newInstance. It then sets the ElvarixHandleException
 * member through CoroutineUseCase_MembersInjector. Injection must follow construction, since the
 * helper needs the finished object and the handler is not passed to the constructor.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds a provider for the single constructor argument and one for the injected member.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenewAgoraChatTokenUseCase_Factory implements Factory<RenewAgoraChatTokenUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  // Only stores the providers; nothing is fetched until get() is called.
  public RenewAgoraChatTokenUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Returns a new RenewAgoraChatTokenUseCase per call and re-reads both providers each time.
  @Override
  public RenewAgoraChatTokenUseCase get() {
    RenewAgoraChatTokenUseCase instance = newInstance(repositoryProvider.get());
    // Skipping this leaves the instance without its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RenewAgoraChatTokenUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RenewAgoraChatTokenUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  // Constructor only. An object from here needs its ElvarixHandleException injected separately
  // before it is complete.
  public static RenewAgoraChatTokenUseCase newInstance(AgoraChatRepository repository) {
    return new RenewAgoraChatTokenUseCase(repository);
  }
}

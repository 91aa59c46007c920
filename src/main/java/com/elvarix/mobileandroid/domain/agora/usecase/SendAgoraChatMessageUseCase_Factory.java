/*
 * Supplies SendAgoraChatMessageUseCase objects through Dagger's Factory interface. get() passes
 * the agora chat repository from its provider to the constructor via newInstance. Afterwards it
 * sets the ElvarixHandleException member with CoroutineUseCase_MembersInjector. The two steps must
 * run in this order because the handler is applied to an existing object rather than to the
 * constructor.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps one provider for the constructor argument and one for the member injected afterwards.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendAgoraChatMessageUseCase_Factory implements Factory<SendAgoraChatMessageUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  // Stores both providers unresolved until get() runs.
  public SendAgoraChatMessageUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Every call builds a new SendAgoraChatMessageUseCase and asks both providers again.
  @Override
  public SendAgoraChatMessageUseCase get() {
    SendAgoraChatMessageUseCase instance = newInstance(repositoryProvider.get());
    // Skipping this leaves the instance without its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SendAgoraChatMessageUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendAgoraChatMessageUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  // Runs only the constructor. ElvarixHandleException remains unset until something such as the
  // matching MembersInjector supplies it.
  public static SendAgoraChatMessageUseCase newInstance(AgoraChatRepository repository) {
    return new SendAgoraChatMessageUseCase(repository);
  }
}

/*
 * Supplies MarkAgoraChatAsReadUseCase objects through Dagger's Factory interface. get() constructs
 * the use case with the agora chat repository from its provider, via newInstance. Next it sets the
 * ElvarixHandleException member through CoroutineUseCase_MembersInjector. This order is required
 * because the handler is set on the built object, not passed to the constructor.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds a provider for the lone constructor argument and another for the injected member.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarkAgoraChatAsReadUseCase_Factory implements Factory<MarkAgoraChatAsReadUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  // Stores both providers; no value is requested from them here.
  public MarkAgoraChatAsReadUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Each call makes a new MarkAgoraChatAsReadUseCase and reads both providers again.
  @Override
  public MarkAgoraChatAsReadUseCase get() {
    MarkAgoraChatAsReadUseCase instance = newInstance(repositoryProvider.get());
    // Skipping this leaves the instance without its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static MarkAgoraChatAsReadUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new MarkAgoraChatAsReadUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  // Constructor only. ElvarixHandleException stays unset until a caller injects it, for example
  // with the matching MembersInjector.
  public static MarkAgoraChatAsReadUseCase newInstance(AgoraChatRepository repository) {
    return new MarkAgoraChatAsReadUseCase(repository);
  }
}

/*
 * Supplies ReceiveAgoraChatMessageUseCase objects through Dagger's Factory interface. get() passes
 * the agora chat repository from its provider to the constructor through newInstance. It then sets
 * the ElvarixHandleException member with the CoroutineUseCase_MembersInjector helper. The handler
 * is not a constructor argument, so it can only be applied once the object exists.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps two providers: one for the constructor's repository and one for the member set after
 * construction.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiveAgoraChatMessageUseCase_Factory implements Factory<ReceiveAgoraChatMessageUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  // Stores the providers without calling them; resolution waits until get().
  public ReceiveAgoraChatMessageUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Builds a new use case on each call and fetches both dependencies again every time.
  @Override
  public ReceiveAgoraChatMessageUseCase get() {
    ReceiveAgoraChatMessageUseCase instance = newInstance(repositoryProvider.get());
    // Skipping this leaves the instance without its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ReceiveAgoraChatMessageUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ReceiveAgoraChatMessageUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  // Runs only the constructor. The returned object lacks ElvarixHandleException until that member
  // is injected separately.
  public static ReceiveAgoraChatMessageUseCase newInstance(AgoraChatRepository repository) {
    return new ReceiveAgoraChatMessageUseCase(repository);
  }
}

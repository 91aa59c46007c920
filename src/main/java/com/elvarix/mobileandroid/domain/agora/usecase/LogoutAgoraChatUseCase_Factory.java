/*
 * Supplies LogoutAgoraChatUseCase objects through Dagger's Factory interface. get() builds the use
 * case from the agora chat repository alone, through newInstance. It then sets the
 * ElvarixHandleException member with the CoroutineUseCase_MembersInjector helper. The handler must
 * be injected after construction because it is not a constructor argument.
 */
package com.elvarix.mobileandroid.domain.agora.usecase;

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs two providers: one for the single constructor argument and one for the injected member.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutAgoraChatUseCase_Factory implements Factory<LogoutAgoraChatUseCase> {
  private final Provider<AgoraChatRepository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  // Keeps the providers unresolved until get() is called.
  public LogoutAgoraChatUseCase_Factory(Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Returns a new use case on every call, asking both providers again each time.
  @Override
  public LogoutAgoraChatUseCase get() {
    LogoutAgoraChatUseCase instance = newInstance(repositoryProvider.get());
    // Skipping this leaves the instance without its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static LogoutAgoraChatUseCase_Factory create(
      Provider<AgoraChatRepository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LogoutAgoraChatUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  // Runs only the one-argument constructor. The result has no ElvarixHandleException until it is
  // injected separately.
  public static LogoutAgoraChatUseCase newInstance(AgoraChatRepository repository) {
    return new LogoutAgoraChatUseCase(repository);
  }
}

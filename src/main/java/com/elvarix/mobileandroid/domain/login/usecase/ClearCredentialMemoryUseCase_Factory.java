/*
 * Builds a ClearCredentialMemoryUseCase. get() takes a LoginRepository and a CoroutineDispatcher
 * from their providers and constructs the object through newInstance. It then hands the object and
 * an ElvarixHandleException to the shared CoroutineUseCase_MembersInjector helper. The constructor
 * and create only store the three providers, which are queried inside get(), so each get() call
 * yields a new use case object.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for ClearCredentialMemoryUseCase. The repository and CoroutineDispatcher go into
 * the constructor, and ElvarixHandleException is set as a member afterwards.
 */
public final class ClearCredentialMemoryUseCase_Factory implements Factory<ClearCredentialMemoryUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearCredentialMemoryUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    // The dispatcher provider supplies only a constructor argument and plays no part in member
    // injection.
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ClearCredentialMemoryUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher.
    // If either provider throws, nothing is constructed.
    ClearCredentialMemoryUseCase instance = newInstance(loginRepositoryProvider.get(), dispatcherProvider.get());
    // Member injection must follow construction, because the helper needs the finished object.
    // Skipping it leaves the handler member unset, just as a bare newInstance call does.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ClearCredentialMemoryUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearCredentialMemoryUseCase_Factory(loginRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Supplies only constructor arguments. ElvarixHandleException stays unset until injected
   * separately.
   */
  public static ClearCredentialMemoryUseCase newInstance(LoginRepository loginRepository,
      CoroutineDispatcher dispatcher) {
    return new ClearCredentialMemoryUseCase(loginRepository, dispatcher);
  }
}

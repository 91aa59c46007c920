/*
 * Builds a RenewUseCase from three providers: the login repository and the coroutine dispatcher go
 * to the constructor through newInstance, and the exception handler is passed in afterward through
 * CoroutineUseCase_MembersInjector. The constructor and create() only store the providers in final
 * fields, so building the factory asks none of them for a value. Each get() call constructs a
 * fresh RenewUseCase and asks each provider once.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RenewUseCase_Factory implements Factory<RenewUseCase> {
  /**
   * Read once per get() call, before the dispatcher provider, since Java evaluates constructor
   * arguments left to right.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RenewUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RenewUseCase get() {
    // The constructor finishes before the handler is set. RenewUseCase's constructor must
    // therefore not touch the ElvarixHandleException field.
    RenewUseCase instance = newInstance(loginRepositoryProvider.get(), dispatcherProvider.get());
    // If this provider throws, the instance already built is dropped and get() returns nothing.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RenewUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RenewUseCase_Factory(loginRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The result has no ElvarixHandleException. The caller must inject it separately, as get() does.
   */
  public static RenewUseCase newInstance(LoginRepository loginRepository,
      CoroutineDispatcher dispatcher) {
    return new RenewUseCase(loginRepository, dispatcher);
  }
}

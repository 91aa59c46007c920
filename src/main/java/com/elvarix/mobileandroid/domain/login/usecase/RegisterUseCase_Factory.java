/*
 * Creates RegisterUseCase instances in two steps. get() builds the object from the login
 * repository and dispatcher through newInstance, then assigns the ElvarixHandleException member
 * with CoroutineUseCase_MembersInjector. The stored providers are read only inside get().
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Has the same two constructor dependencies as MarkUserHasVerifiedUseCase, plus the
 * ElvarixHandleException member set after construction.
 */
public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Gives a new RegisterUseCase per call. The repository is read first and the dispatcher
    // second, matching the constructor's parameter order.
    RegisterUseCase instance = newInstance(loginRepositoryProvider.get(), dispatcherProvider.get());
    // This must follow construction, so the constructor itself runs before the member is assigned.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RegisterUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterUseCase_Factory(loginRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds without member injection. Callers who use this directly must apply the
   * ElvarixHandleException member themselves.
   */
  public static RegisterUseCase newInstance(LoginRepository loginRepository,
      CoroutineDispatcher dispatcher) {
    return new RegisterUseCase(loginRepository, dispatcher);
  }
}

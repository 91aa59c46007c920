/*
 * Builds a CheckUserLoggedInUseCase in two steps. get() takes a LoginRepository from its provider
 * and passes it to newInstance, then gives the new object and an ElvarixHandleException to the
 * shared CoroutineUseCase_MembersInjector helper. The providers are only stored at construction
 * and are queried inside get(), so each get() call creates a new use case object.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckUserLoggedInUseCase. Constructor arguments come from the repository
 * provider, and the inherited ElvarixHandleException member is set afterwards.
 */
public final class CheckUserLoggedInUseCase_Factory implements Factory<CheckUserLoggedInUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckUserLoggedInUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckUserLoggedInUseCase get() {
    // Each call fetches the argument from its provider again. A null provider throws a
    // NullPointerException here, before any object is built.
    CheckUserLoggedInUseCase instance = newInstance(loginRepositoryProvider.get());
    // This runs only after the constructor returns, so if construction throws, the exception
    // handler provider is never queried.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckUserLoggedInUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckUserLoggedInUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This leaves ElvarixHandleException unset, so a direct caller must inject it.
   */
  public static CheckUserLoggedInUseCase newInstance(LoginRepository loginRepository) {
    return new CheckUserLoggedInUseCase(loginRepository);
  }
}

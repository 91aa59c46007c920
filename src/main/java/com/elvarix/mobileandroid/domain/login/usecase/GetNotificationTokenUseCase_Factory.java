/*
 * Builds a GetNotificationTokenUseCase in two steps. get() fetches a LoginRepository from its
 * provider and constructs the object through newInstance, then passes the object and an
 * ElvarixHandleException to the shared CoroutineUseCase_MembersInjector helper. The constructor
 * and create only store the two providers, which are queried inside get(), so each get() call
 * makes a new use case object.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetNotificationTokenUseCase. It takes LoginRepository through the constructor
 * and sets the inherited ElvarixHandleException member after construction.
 */
public final class GetNotificationTokenUseCase_Factory implements Factory<GetNotificationTokenUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNotificationTokenUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetNotificationTokenUseCase get() {
    // A null provider throws a NullPointerException here, before any object exists.
    GetNotificationTokenUseCase instance = newInstance(loginRepositoryProvider.get());
    // This runs only when construction succeeded, so a constructor exception leaves the handler
    // provider unqueried.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetNotificationTokenUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNotificationTokenUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance without ElvarixHandleException, which a direct caller must inject.
   */
  public static GetNotificationTokenUseCase newInstance(LoginRepository loginRepository) {
    return new GetNotificationTokenUseCase(loginRepository);
  }
}

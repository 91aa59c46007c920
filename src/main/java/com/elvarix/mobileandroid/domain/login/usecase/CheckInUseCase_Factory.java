/*
 * Creates CheckInUseCase objects from a LoginRepository provider and an ElvarixHandleException
 * provider. get() constructs with the repository first and hands the handler to the
 * CoroutineUseCase injector second, so the object is complete only when get() returns.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInUseCase_Factory implements Factory<CheckInUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckInUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckInUseCase get() {
    CheckInUseCase instance = newInstance(loginRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; nothing is resolved until get().
   */
  public static CheckInUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckInUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs the construction step only, with no handler injection, for callers that supply the
   * handler themselves.
   */
  public static CheckInUseCase newInstance(LoginRepository loginRepository) {
    return new CheckInUseCase(loginRepository);
  }
}

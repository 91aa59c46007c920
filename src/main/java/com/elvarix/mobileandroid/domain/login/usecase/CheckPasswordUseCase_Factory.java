/*
 * Builds CheckPasswordUseCase objects for Dagger from four providers. LoginRepository,
 * ProfileRepository and a kotlinx.coroutines CoroutineDispatcher are constructor arguments, and
 * the ElvarixHandleException handler is injected afterwards through the CoroutineUseCase injector.
 * The dispatcher arrives through a provider like the repositories, so a test or another component
 * can supply a different dispatcher without changing the use case.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckPasswordUseCase_Factory implements Factory<CheckPasswordUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * The dispatcher is handed straight to the constructor; how the use case runs work on it is
   * decided there.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckPasswordUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Reads login, profile and dispatcher in constructor order, then the handler, once each per
   * call, and returns a new object each time.
   */
  @Override
  public CheckPasswordUseCase get() {
    CheckPasswordUseCase instance = newInstance(loginRepositoryProvider.get(), profileRepositoryProvider.get(), dispatcherProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckPasswordUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckPasswordUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Accepts a dispatcher directly, so a caller can pass any CoroutineDispatcher; the handler still
   * has to be injected separately.
   */
  public static CheckPasswordUseCase newInstance(LoginRepository loginRepository,
      ProfileRepository profileRepository, CoroutineDispatcher dispatcher) {
    return new CheckPasswordUseCase(loginRepository, profileRepository, dispatcher);
  }
}

/*
 * Supplies LoginAfterRegisterUseCase objects on demand. The constructor and create() only store
 * providers. get() pulls one value from each of the four constructor providers, passes them to
 * newInstance, and then sets the exception-handler member on the new object through
 * CoroutineUseCase_MembersInjector. The constructor therefore always runs before that member is
 * assigned.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds LoginAfterRegisterUseCase from five providers. Four feed the constructor, and the fifth
 * fills the ElvarixHandleException member afterwards. Providers are only held here, so nothing is
 * fetched until get() is called.
 */
public final class LoginAfterRegisterUseCase_Factory implements Factory<LoginAfterRegisterUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is kept apart from the other four because its value goes into a member rather
   * than the constructor, and it is read only after the object exists.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LoginAfterRegisterUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public LoginAfterRegisterUseCase get() {
    // Each call builds a new use case. The providers are queried left to right in constructor
    // order, so a provider that throws stops the work before the member step runs.
    LoginAfterRegisterUseCase instance = newInstance(loginRepositoryProvider.get(), profileRepositoryProvider.get(), moEngageEventHandlerProvider.get(), dispatcherProvider.get());
    // This must come after newInstance because there is no object to inject into until the
    // constructor returns. Reordering the two steps is not possible.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Returns a factory holding the given providers unchanged, with the same result as calling the
   * constructor directly.
   */
  public static LoginAfterRegisterUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LoginAfterRegisterUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider, moEngageEventHandlerProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Uses only the constructor and leaves the ElvarixHandleException member unset. Code that calls
   * this directly must inject that member itself, as get() does.
   */
  public static LoginAfterRegisterUseCase newInstance(LoginRepository loginRepository,
      ProfileRepository profileRepository, EngageEventHandler moEngageEventHandler,
      CoroutineDispatcher dispatcher) {
    return new LoginAfterRegisterUseCase(loginRepository, profileRepository, moEngageEventHandler, dispatcher);
  }
}

/*
 * Produces LoginUseCase objects in two steps. get() first fetches the repository, profile,
 * event-handler and dispatcher values and constructs the object through newInstance. It then
 * assigns the ElvarixHandleException member with the shared CoroutineUseCase_MembersInjector
 * helper. The providers are stored at construction and are read only inside get().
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
 * Same shape as the login-after-register factory: four constructor dependencies, plus a
 * ElvarixHandleException member set after construction.
 */
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is read only after construction and feeds the member-injection step, not the
   * LoginUseCase constructor.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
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
  public LoginUseCase get() {
    // The argument order must match LoginUseCase's constructor parameters. Every call yields a new
    // LoginUseCase, while the values inside it depend on each provider's binding.
    LoginUseCase instance = newInstance(loginRepositoryProvider.get(), profileRepositoryProvider.get(), moEngageEventHandlerProvider.get(), dispatcherProvider.get());
    // This step runs last because it needs the finished instance. Until it runs, the member stays
    // unset.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers in a new factory without calling any of them.
   */
  public static LoginUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LoginUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider, moEngageEventHandlerProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs construction only and skips member injection. A LoginUseCase obtained this way lacks
   * its ElvarixHandleException member until something injects it.
   */
  public static LoginUseCase newInstance(LoginRepository loginRepository,
      ProfileRepository profileRepository, EngageEventHandler moEngageEventHandler,
      CoroutineDispatcher dispatcher) {
    return new LoginUseCase(loginRepository, profileRepository, moEngageEventHandler, dispatcher);
  }
}

/*
 * Builds GetDeleteAccountAttemptUseCase objects for Dagger from providers of a login repository, a
 * profile repository, a coroutine dispatcher and the ElvarixHandleException. Storing the providers
 * in the constructor or create resolves none of them. Each get call constructs a new use case from
 * the first three through newInstance. It then sets the handler through
 * CoroutineUseCase_MembersInjector on the finished object.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetDeleteAccountAttemptUseCase_Factory implements Factory<GetDeleteAccountAttemptUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDeleteAccountAttemptUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDeleteAccountAttemptUseCase get() {
    // The arguments are evaluated left to right as login repository, profile repository, then
    // dispatcher. If any provider throws, no object is built and the handler is not fetched.
    GetDeleteAccountAttemptUseCase instance = newInstance(loginRepositoryProvider.get(), profileRepositoryProvider.get(), dispatcherProvider.get());
    // The handler is not a constructor parameter, so it is written only after construction.
    // Removing this leaves the use case without it.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, and it defers every provider lookup until get.
   */
  public static GetDeleteAccountAttemptUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDeleteAccountAttemptUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The parameter order must follow the use case constructor. Direct calls leave the
   * ElvarixHandleException unset.
   */
  public static GetDeleteAccountAttemptUseCase newInstance(LoginRepository loginRepository,
      ProfileRepository profileRepository, CoroutineDispatcher dispatcher) {
    return new GetDeleteAccountAttemptUseCase(loginRepository, profileRepository, dispatcher);
  }
}

/*
 * Produces CheckGuestUserRegisteredUseCase objects for Dagger: construct with the LoginRepository,
 * then inject the ElvarixHandleException handler through the CoroutineUseCase injector. The
 * factory only keeps the two providers, so no repository or handler exists until get() is called.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGuestUserRegisteredUseCase_Factory implements Factory<CheckGuestUserRegisteredUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Both providers are stored as given, with no null check here, so a missing provider surfaces
   * only when get() dereferences it.
   */
  public CheckGuestUserRegisteredUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckGuestUserRegisteredUseCase get() {
    CheckGuestUserRegisteredUseCase instance = newInstance(loginRepositoryProvider.get());
    // The handler is set after construction. Code in the constructor therefore cannot depend on
    // elvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckGuestUserRegisteredUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckGuestUserRegisteredUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object with only its constructor argument set. Pair it with the MembersInjector or
   * injectElvarixHandleException to match what get() produces.
   */
  public static CheckGuestUserRegisteredUseCase newInstance(LoginRepository loginRepository) {
    return new CheckGuestUserRegisteredUseCase(loginRepository);
  }
}

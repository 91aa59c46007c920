/*
 * Creates MarkUserHasVerifiedUseCase instances. get() reads the login repository and dispatcher
 * providers, constructs through newInstance, and then sets the exception-handler member through
 * CoroutineUseCase_MembersInjector. It follows the same two-step order as the other use-case
 * factories, with only three providers in total.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Needs only the login repository and the dispatcher for construction. The ElvarixHandleException
 * member is set afterwards by get().
 */
public final class MarkUserHasVerifiedUseCase_Factory implements Factory<MarkUserHasVerifiedUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public MarkUserHasVerifiedUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public MarkUserHasVerifiedUseCase get() {
    // Reads the two providers in constructor order, repository first and then dispatcher. A new
    // object results from every call.
    MarkUserHasVerifiedUseCase instance = newInstance(loginRepositoryProvider.get(), dispatcherProvider.get());
    // Assigns the member only after the constructor has returned, so the instance exists for the
    // helper to write into.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static MarkUserHasVerifiedUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new MarkUserHasVerifiedUseCase_Factory(loginRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor-only path. Its result lacks the ElvarixHandleException member until injection is
   * applied, as get() does next.
   */
  public static MarkUserHasVerifiedUseCase newInstance(LoginRepository loginRepository,
      CoroutineDispatcher dispatcher) {
    return new MarkUserHasVerifiedUseCase(loginRepository, dispatcher);
  }
}

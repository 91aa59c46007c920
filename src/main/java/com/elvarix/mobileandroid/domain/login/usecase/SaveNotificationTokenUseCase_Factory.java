/*
 * Builds a SaveNotificationTokenUseCase in two steps: newInstance passes the login repository as
 * the sole constructor argument, and the exception handler is passed in afterward through
 * CoroutineUseCase_MembersInjector. Unlike the renew factory, no dispatcher is supplied. Each
 * get() call constructs a new instance and reads each provider once.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveNotificationTokenUseCase_Factory implements Factory<SaveNotificationTokenUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveNotificationTokenUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SaveNotificationTokenUseCase get() {
    SaveNotificationTokenUseCase instance = newInstance(loginRepositoryProvider.get());
    // Runs after construction, so the handler is not available while the
    // SaveNotificationTokenUseCase constructor executes.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SaveNotificationTokenUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveNotificationTokenUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips the handler step, so an instance built here has no handler until a members injector or
   * the same call used in get() supplies one.
   */
  public static SaveNotificationTokenUseCase newInstance(LoginRepository loginRepository) {
    return new SaveNotificationTokenUseCase(loginRepository);
  }
}

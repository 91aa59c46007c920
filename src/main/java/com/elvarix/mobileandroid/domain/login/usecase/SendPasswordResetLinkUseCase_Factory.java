/*
 * Builds a SendPasswordResetLinkUseCase by passing the login repository to its constructor through
 * newInstance, then giving the result its exception handler through
 * CoroutineUseCase_MembersInjector. The constructor and create() only store the providers. None is
 * read until get() runs, and every get() call makes a new object.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendPasswordResetLinkUseCase_Factory implements Factory<SendPasswordResetLinkUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SendPasswordResetLinkUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SendPasswordResetLinkUseCase get() {
    // The repository provider is read first, so if it throws, the handler provider is never asked.
    SendPasswordResetLinkUseCase instance = newInstance(loginRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SendPasswordResetLinkUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SendPasswordResetLinkUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The object returned lacks its handler, so callers outside get() must follow up with the
   * members injector.
   */
  public static SendPasswordResetLinkUseCase newInstance(LoginRepository loginRepository) {
    return new SendPasswordResetLinkUseCase(loginRepository);
  }
}

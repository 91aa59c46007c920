/*
 * Yields IsNeedCheckInUseCase objects. Each get() pulls a LoginRepository for the constructor,
 * then pulls an ElvarixHandleException and passes it with the new object to
 * CoroutineUseCase_MembersInjector. The providers are kept from construction and asked again on
 * every call.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNeedCheckInUseCase_Factory implements Factory<IsNeedCheckInUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public IsNeedCheckInUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Repository first, construction second, handler last: the injector requires the object that
   * newInstance returns.
   */
  @Override
  public IsNeedCheckInUseCase get() {
    IsNeedCheckInUseCase instance = newInstance(loginRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static IsNeedCheckInUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new IsNeedCheckInUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Direct construction from a LoginRepository, without the handler step that get() adds.
   */
  public static IsNeedCheckInUseCase newInstance(LoginRepository loginRepository) {
    return new IsNeedCheckInUseCase(loginRepository);
  }
}

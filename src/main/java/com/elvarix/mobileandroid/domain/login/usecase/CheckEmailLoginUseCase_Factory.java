/*
 * Builds CheckEmailLoginUseCase objects: the LoginRepository from its provider goes to the
 * constructor, and the ElvarixHandleException handler is then injected. The handler goes through
 * the FlowUseCase injector, not the CoroutineUseCase one used by the other use cases here. That
 * call compiles only while the instance fits that injector's parameter type.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckEmailLoginUseCase_Factory implements Factory<CheckEmailLoginUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckEmailLoginUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Does one repository lookup and one handler lookup per call; the object is returned only after
   * both steps.
   */
  @Override
  public CheckEmailLoginUseCase get() {
    CheckEmailLoginUseCase instance = newInstance(loginRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckEmailLoginUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckEmailLoginUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static CheckEmailLoginUseCase newInstance(LoginRepository loginRepository) {
    return new CheckEmailLoginUseCase(loginRepository);
  }
}

/*
 * Creates a ValidateRegisterExistingUserUseCase for Dagger. The constructor gets the register
 * repository and a coroutine dispatcher, and the exception handler is passed afterwards through
 * FlowUseCase_MembersInjector. Although this use case takes a dispatcher like the register-guest
 * use cases, its handler step goes through the Flow variant, not the Coroutine one. Every get
 * reads each provider once and returns a new instance.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.register.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateRegisterExistingUserUseCase_Factory implements Factory<ValidateRegisterExistingUserUseCase> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidateRegisterExistingUserUseCase_Factory(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ValidateRegisterExistingUserUseCase get() {
    // The order is repository and then dispatcher, as newInstance and the constructor expect.
    ValidateRegisterExistingUserUseCase instance = newInstance(registerRepositoryProvider.get(), dispatcherProvider.get());
    // This step runs after the constructor, because the handler is not part of the constructor's
    // arguments.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ValidateRegisterExistingUserUseCase_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidateRegisterExistingUserUseCase_Factory(registerRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so a component can construct the use case from ready values. It skips the providers
   * and the handler step.
   */
  public static ValidateRegisterExistingUserUseCase newInstance(
      RegisterRepository registerRepository, CoroutineDispatcher dispatcher) {
    return new ValidateRegisterExistingUserUseCase(registerRepository, dispatcher);
  }
}

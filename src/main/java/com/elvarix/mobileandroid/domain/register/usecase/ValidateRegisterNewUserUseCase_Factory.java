/*
 * Creates a ValidateRegisterNewUserUseCase for Dagger. It is built from the register repository
 * and a coroutine dispatcher, and the exception handler is then handed over through
 * FlowUseCase_MembersInjector. Each get call reads all three providers once and returns a new use
 * case, so any sharing of the repository or dispatcher comes from their bindings, not from this
 * factory.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.register.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateRegisterNewUserUseCase_Factory implements Factory<ValidateRegisterNewUserUseCase> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidateRegisterNewUserUseCase_Factory(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ValidateRegisterNewUserUseCase get() {
    // Repository first and dispatcher second, matching newInstance and the constructor.
    ValidateRegisterNewUserUseCase instance = newInstance(registerRepositoryProvider.get(), dispatcherProvider.get());
    // The handler is passed only after the object exists, because the constructor does not accept
    // it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ValidateRegisterNewUserUseCase_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidateRegisterNewUserUseCase_Factory(registerRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so a caller with ready values can build the use case without providers. The handler
   * step is left out on this path.
   */
  public static ValidateRegisterNewUserUseCase newInstance(RegisterRepository registerRepository,
      CoroutineDispatcher dispatcher) {
    return new ValidateRegisterNewUserUseCase(registerRepository, dispatcher);
  }
}

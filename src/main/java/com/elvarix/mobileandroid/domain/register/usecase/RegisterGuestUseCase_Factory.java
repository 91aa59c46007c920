/*
 * Creates a RegisterGuestUseCase for Dagger from three providers. The repository and coroutine
 * dispatcher go into the constructor, and the exception handler is handed over afterwards through
 * CoroutineUseCase_MembersInjector, not the Flow variant used for the upload use case. Every get
 * call reads each provider once and builds a new use case, so nothing is cached here.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterGuestUseCase_Factory implements Factory<RegisterGuestUseCase> {
  private final Provider<RegisterGuestRepository> registerGuestRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterGuestUseCase_Factory(
      Provider<RegisterGuestRepository> registerGuestRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.registerGuestRepositoryProvider = registerGuestRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RegisterGuestUseCase get() {
    // newInstance takes the repository first and the dispatcher second, the same order as the
    // constructor it calls. Swapping the providers would not compile, because their types differ.
    RegisterGuestUseCase instance = newInstance(registerGuestRepositoryProvider.get(), dispatcherProvider.get());
    // Runs only after construction, because the handler is not among the constructor arguments.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RegisterGuestUseCase_Factory create(
      Provider<RegisterGuestRepository> registerGuestRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterGuestUseCase_Factory(registerGuestRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so a component can build the use case from ready values. It skips both the providers
   * and the handler step.
   */
  public static RegisterGuestUseCase newInstance(RegisterGuestRepository registerGuestRepository,
      CoroutineDispatcher dispatcher) {
    return new RegisterGuestUseCase(registerGuestRepository, dispatcher);
  }
}

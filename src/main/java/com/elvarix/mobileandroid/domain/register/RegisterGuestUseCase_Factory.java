/*
 * Builds RegisterGuestUseCase objects for Dagger from three providers. get() takes a
 * RegisterGuestRepository and a CoroutineDispatcher from two of them and passes both to the
 * constructor via newInstance. The third supplies an ElvarixHandleException, which goes with the
 * new instance to CoroutineUseCase_MembersInjector. Only after that step is the use case returned.
 */
package com.elvarix.mobileandroid.domain.register;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RegisterGuestUseCase_Factory implements Factory<RegisterGuestUseCase> {
  private final Provider<RegisterGuestRepository> registerGuestRepositoryProvider;

  /**
   * Supplies the dispatcher that the use case receives as its second constructor argument.
   */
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
    // Arguments keep the constructor's order, repository first and dispatcher second; both
    // providers are read on each get() call.
    RegisterGuestUseCase instance = newInstance(registerGuestRepositoryProvider.get(), dispatcherProvider.get());
    // Runs only once construction has finished, so the injector always receives a built object.
    // Without it, callers of get() would get a use case missing its handler.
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
   * Only constructs. ElvarixHandleException must still be injected, as get() does next.
   */
  public static RegisterGuestUseCase newInstance(
      RegisterGuestRepository registerGuestRepository, CoroutineDispatcher dispatcher) {
    // Both arguments pass straight through, with no check for null.
    return new RegisterGuestUseCase(registerGuestRepository, dispatcher);
  }
}

/*
 * Builds RegisterGuestValidateProfileUseCase objects for Dagger. get() reads a
 * RegisterGuestRepository and a CoroutineDispatcher, constructs the use case through newInstance,
 * then gives that instance and an ElvarixHandleException to CoroutineUseCase_MembersInjector. It
 * takes the same three inputs in the same order as RegisterGuestUseCase_Factory, and only the
 * built type differs.
 */
package com.elvarix.mobileandroid.domain.register;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps the three providers it was given and reads all of them on every get(), so each call yields
 * a newly constructed use case.
 */
public final class RegisterGuestValidateProfileUseCase_Factory implements Factory<RegisterGuestValidateProfileUseCase> {
  private final Provider<RegisterGuestRepository> registerGuestRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterGuestValidateProfileUseCase_Factory(
      Provider<RegisterGuestRepository> registerGuestRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.registerGuestRepositoryProvider = registerGuestRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RegisterGuestValidateProfileUseCase get() {
    // Repository then dispatcher, the order newInstance and the constructor expect; swapping the
    // providers when editing would not compile only if their types differ, which they do here.
    RegisterGuestValidateProfileUseCase instance = newInstance(registerGuestRepositoryProvider.get(), dispatcherProvider.get());
    // Kept after construction so the injector works on a finished object; a use case returned
    // without this step would lack its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RegisterGuestValidateProfileUseCase_Factory create(
      Provider<RegisterGuestRepository> registerGuestRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterGuestValidateProfileUseCase_Factory(registerGuestRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Bypasses member injection. The returned use case lacks its ElvarixHandleException until it is
   * injected through CoroutineUseCase_MembersInjector.
   */
  public static RegisterGuestValidateProfileUseCase newInstance(
      RegisterGuestRepository registerGuestRepository, CoroutineDispatcher dispatcher) {
    // Constructor receives exactly the two values passed in; nothing is read from the providers
    // here.
    return new RegisterGuestValidateProfileUseCase(registerGuestRepository, dispatcher);
  }
}

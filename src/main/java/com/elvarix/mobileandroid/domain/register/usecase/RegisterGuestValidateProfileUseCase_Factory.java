/*
 * Creates a RegisterGuestValidateProfileUseCase for Dagger. It takes the same repository type and
 * dispatcher as RegisterGuestUseCase, passing them into the constructor, and then hands the
 * exception handler over through CoroutineUseCase_MembersInjector. Each get call reads all three
 * providers once and returns a new instance. Whether the repository is shared with other use cases
 * depends on how its provider is bound, not on this class.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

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
    // Repository first, dispatcher second, matching the parameter order of newInstance and of the
    // constructor it calls.
    RegisterGuestValidateProfileUseCase instance = newInstance(registerGuestRepositoryProvider.get(), dispatcherProvider.get());
    // The handler is not a constructor argument, so it can only be set once the instance exists.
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
   * Static, so a caller with ready values can build the use case directly. No handler is supplied
   * on this path.
   */
  public static RegisterGuestValidateProfileUseCase newInstance(
      RegisterGuestRepository registerGuestRepository, CoroutineDispatcher dispatcher) {
    return new RegisterGuestValidateProfileUseCase(registerGuestRepository, dispatcher);
  }
}

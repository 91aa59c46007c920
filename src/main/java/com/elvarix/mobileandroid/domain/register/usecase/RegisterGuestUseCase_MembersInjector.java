/*
 * Sets the exception handler on a RegisterGuestUseCase that was built elsewhere, following
 * Dagger's MembersInjector contract. The repository and dispatcher are not involved here, so only
 * the handler provider is held, and it is read again on each injectMembers call.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterGuestUseCase_MembersInjector implements MembersInjector<RegisterGuestUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterGuestUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RegisterGuestUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterGuestUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RegisterGuestUseCase instance) {
    // This is the same CoroutineUseCase_MembersInjector step that RegisterGuestUseCase_Factory
    // runs after construction.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

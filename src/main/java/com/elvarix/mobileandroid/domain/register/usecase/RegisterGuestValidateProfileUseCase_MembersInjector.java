/*
 * Supplies the exception handler to a RegisterGuestValidateProfileUseCase that already exists,
 * following Dagger's MembersInjector contract. It holds only the handler provider, because the
 * repository and dispatcher belong to construction, and that provider is read on each
 * injectMembers call.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterGuestValidateProfileUseCase_MembersInjector implements MembersInjector<RegisterGuestValidateProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterGuestValidateProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RegisterGuestValidateProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterGuestValidateProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RegisterGuestValidateProfileUseCase instance) {
    // This mirrors the second step of RegisterGuestValidateProfileUseCase_Factory.get, so an
    // injected instance and a factory-built one receive the handler the same way.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

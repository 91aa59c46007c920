/*
 * Gives an existing RegisterGuestValidateProfileUseCase the ElvarixHandleException step, using the
 * same CoroutineUseCase_MembersInjector call that
 * RegisterGuestValidateProfileUseCase_Factory.get() makes after constructing.
 */
package com.elvarix.mobileandroid.domain.register;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Needs only the handler provider; repository and dispatcher arrive through the constructor.
 */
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
    // Reads the provider once per call and passes the handler with the instance to the helper.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

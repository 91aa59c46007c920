/*
 * Completes an existing RegisterUseCase by assigning its ElvarixHandleException member.
 * injectMembers reads the provider and hands the value to CoroutineUseCase_MembersInjector, the
 * helper RegisterUseCase_Factory also uses.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a RegisterUseCase built elsewhere and leaves its
 * constructor dependencies as they were.
 */
public final class RegisterUseCase_MembersInjector implements MembersInjector<RegisterUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RegisterUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RegisterUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RegisterUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RegisterUseCase instance) {
    // The provider is read on every call, so a second injection of the same instance overwrites
    // the first value.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

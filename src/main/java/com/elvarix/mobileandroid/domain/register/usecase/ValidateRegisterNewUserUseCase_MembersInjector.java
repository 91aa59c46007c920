/*
 * Supplies the exception handler to a ValidateRegisterNewUserUseCase that already exists,
 * following Dagger's MembersInjector contract. It keeps only the handler provider and reads it on
 * every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateRegisterNewUserUseCase_MembersInjector implements MembersInjector<ValidateRegisterNewUserUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidateRegisterNewUserUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ValidateRegisterNewUserUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidateRegisterNewUserUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ValidateRegisterNewUserUseCase instance) {
    // This repeats the second step of ValidateRegisterNewUserUseCase_Factory.get, so an injected
    // instance ends up with its handler set the same way.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

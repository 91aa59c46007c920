/*
 * Sets the exception handler on a ValidateRegisterExistingUserUseCase that was created elsewhere,
 * following Dagger's MembersInjector contract. Only the handler provider is held, and it is read
 * each time injectMembers runs.
 */
package com.elvarix.mobileandroid.domain.register.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateRegisterExistingUserUseCase_MembersInjector implements MembersInjector<ValidateRegisterExistingUserUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidateRegisterExistingUserUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ValidateRegisterExistingUserUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidateRegisterExistingUserUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ValidateRegisterExistingUserUseCase instance) {
    // This is the same FlowUseCase_MembersInjector call that
    // ValidateRegisterExistingUserUseCase_Factory makes after construction, so both paths
    // configure the handler identically.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

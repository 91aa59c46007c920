/*
 * Applies the ElvarixHandleException step to an existing ValidatePatientProfileUseCase. It goes
 * through FlowUseCase_MembersInjector, matching ValidatePatientProfileUseCase_Factory.get().
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the handler provider; the ProfileRepository is a constructor argument.
 */
public final class ValidatePatientProfileUseCase_MembersInjector implements MembersInjector<ValidatePatientProfileUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ValidatePatientProfileUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ValidatePatientProfileUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ValidatePatientProfileUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ValidatePatientProfileUseCase instance) {
    // Asks the provider once per call and passes the result with the instance to the helper.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

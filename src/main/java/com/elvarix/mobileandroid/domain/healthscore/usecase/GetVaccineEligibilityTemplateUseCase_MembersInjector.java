/*
 * Adds the exception handler to a GetVaccineEligibilityTemplateUseCase that already exists,
 * separately from its construction.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVaccineEligibilityTemplateUseCase_MembersInjector implements MembersInjector<GetVaccineEligibilityTemplateUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineEligibilityTemplateUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineEligibilityTemplateUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineEligibilityTemplateUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineEligibilityTemplateUseCase instance) {
    // Reads the provider on each call and passes the handler through the CoroutineUseCase helper,
    // keeping this in line with the factory's get.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

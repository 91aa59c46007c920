/*
 * Supplies the exception handler to a GetVaccineEligibilityResultUseCase that was built elsewhere,
 * through the same CoroutineUseCase helper its factory uses.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVaccineEligibilityResultUseCase_MembersInjector implements MembersInjector<GetVaccineEligibilityResultUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineEligibilityResultUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineEligibilityResultUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineEligibilityResultUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineEligibilityResultUseCase instance) {
    // Every call reads the provider again, so the handler given to each instance is whatever the
    // provider returns at that moment.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

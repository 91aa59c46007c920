/*
 * Sets the ElvarixHandleException member on an already built GetNearestClinicsUseCase through
 * CoroutineUseCase_MembersInjector. The object's ClinicRepository is not touched here.
 */
package com.elvarix.mobileandroid.domain.clinic.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNearestClinicsUseCase_MembersInjector implements MembersInjector<GetNearestClinicsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNearestClinicsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetNearestClinicsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNearestClinicsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetNearestClinicsUseCase instance) {
    // There is one provider lookup per call, and the injector keeps no state besides the provider,
    // so one injector can serve many objects.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

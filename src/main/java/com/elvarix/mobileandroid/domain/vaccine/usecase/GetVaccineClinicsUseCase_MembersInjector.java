/*
 * Supplies the handler to a GetVaccineClinicsUseCase built elsewhere, by delegating to the same
 * FlowUseCase_MembersInjector helper that the factory calls after construction. The single
 * provider is kept from construction and is not read until injectMembers runs.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetVaccineClinicsUseCase. The repository is
 * a constructor argument and is not touched here.
 */
public final class GetVaccineClinicsUseCase_MembersInjector implements MembersInjector<GetVaccineClinicsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineClinicsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineClinicsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineClinicsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineClinicsUseCase instance) {
    // The provider is read on every call, so repeated injection into one instance hands over a
    // fresh result from the provider each time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException member on a GetVaccinationCatalogueUseCase that already exists,
 * for Dagger members injection. It does not construct the use case or touch its repository. The
 * assignment is delegated to FlowUseCase_MembersInjector, the same helper
 * GetVaccinationCatalogueUseCase_Factory.get() uses.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetVaccinationCatalogueUseCase_MembersInjector implements MembersInjector<GetVaccinationCatalogueUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccinationCatalogueUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccinationCatalogueUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccinationCatalogueUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccinationCatalogueUseCase instance) {
    // A handler is fetched from the provider on every call, so each injected instance gets
    // whatever the provider returns at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException member on a CreateVaccinationOrderUseCase that has already been
 * constructed, for Dagger members injection. Neither repository is touched. The work is delegated
 * to FlowUseCase_MembersInjector, the same helper CreateVaccinationOrderUseCase_Factory.get()
 * calls.
 */
package com.elvarix.mobileandroid.domain.vaccinev2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateVaccinationOrderUseCase_MembersInjector implements MembersInjector<CreateVaccinationOrderUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CreateVaccinationOrderUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CreateVaccinationOrderUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CreateVaccinationOrderUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CreateVaccinationOrderUseCase instance) {
    // A handler is requested from the provider each time this runs; nothing is cached between
    // calls.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

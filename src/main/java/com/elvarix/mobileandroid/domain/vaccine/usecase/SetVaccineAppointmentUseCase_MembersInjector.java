/*
 * Sets the ElvarixHandleException member on a SetVaccineAppointmentUseCase that already exists,
 * for Dagger members injection. It neither constructs the use case nor touches its repository. The
 * assignment is delegated to FlowUseCase_MembersInjector, the same helper the factory's get()
 * calls.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetVaccineAppointmentUseCase_MembersInjector implements MembersInjector<SetVaccineAppointmentUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetVaccineAppointmentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetVaccineAppointmentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetVaccineAppointmentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetVaccineAppointmentUseCase instance) {
    // The handler is fetched from the provider on every call, so each injected instance receives
    // whatever the provider returns at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Supplies the handler to a RescheduleVaccineAppointmentUseCase that already exists, by calling
 * the same FlowUseCase_MembersInjector helper that the factory uses after construction, so both
 * paths set it identically. The provider is saved at construction and is read only inside
 * injectMembers.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing RescheduleVaccineAppointmentUseCase. The
 * repository is a constructor argument and is not touched here.
 */
public final class RescheduleVaccineAppointmentUseCase_MembersInjector implements MembersInjector<RescheduleVaccineAppointmentUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RescheduleVaccineAppointmentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RescheduleVaccineAppointmentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RescheduleVaccineAppointmentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RescheduleVaccineAppointmentUseCase instance) {
    // The provider is asked again on each call, so injecting the same instance a second time
    // passes in the provider's result from that later call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

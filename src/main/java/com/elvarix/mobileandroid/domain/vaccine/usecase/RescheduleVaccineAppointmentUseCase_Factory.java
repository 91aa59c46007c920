/*
 * Builds RescheduleVaccineAppointmentUseCase objects. get() takes a VaccineRepository from the
 * first provider for the constructor, then takes an ElvarixHandleException from the second
 * provider and passes it, together with the new object, to the shared FlowUseCase_MembersInjector
 * helper. Since the factory keeps nothing but providers, each get() call yields a fresh use case
 * and consults both providers anew.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RescheduleVaccineAppointmentUseCase. The repository goes in through the
 * constructor; ElvarixHandleException is set afterwards by member injection.
 */
public final class RescheduleVaccineAppointmentUseCase_Factory implements Factory<RescheduleVaccineAppointmentUseCase> {
  /**
   * Read before the handler provider in get(), because the constructor needs the repository before
   * any injection can happen.
   */
  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RescheduleVaccineAppointmentUseCase_Factory(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RescheduleVaccineAppointmentUseCase get() {
    RescheduleVaccineAppointmentUseCase instance = newInstance(vaccineRepositoryProvider.get());
    // Must come after the constructor call because it writes into an existing object; code that
    // stops at newInstance returns a use case without its injected handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; neither is called until get() executes.
   */
  public static RescheduleVaccineAppointmentUseCase_Factory create(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RescheduleVaccineAppointmentUseCase_Factory(vaccineRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor only, with no member injection. Callers that use this directly must inject
   * ElvarixHandleException themselves.
   */
  public static RescheduleVaccineAppointmentUseCase newInstance(VaccineRepository vaccineRepository) {
    return new RescheduleVaccineAppointmentUseCase(vaccineRepository);
  }
}

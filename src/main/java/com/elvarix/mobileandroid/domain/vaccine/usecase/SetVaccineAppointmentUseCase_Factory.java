/*
 * Builds SetVaccineAppointmentUseCase objects for Dagger. get() resolves a VaccineRepository from
 * its provider and constructs the use case through newInstance. It then passes the new instance
 * and an ElvarixHandleException from the second provider to FlowUseCase_MembersInjector before
 * returning it. The constructor argument comes first and the member second, because the member can
 * only be set on an object that already exists.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVaccineAppointmentUseCase_Factory implements Factory<SetVaccineAppointmentUseCase> {
  private final Provider<VaccineRepository> vaccineRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetVaccineAppointmentUseCase_Factory(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.vaccineRepositoryProvider = vaccineRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetVaccineAppointmentUseCase get() {
    // Each call to get() constructs a new use case; whether the repository inside it is shared
    // depends on what the provider returns.
    SetVaccineAppointmentUseCase instance = newInstance(vaccineRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetVaccineAppointmentUseCase_Factory create(
      Provider<VaccineRepository> vaccineRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetVaccineAppointmentUseCase_Factory(vaccineRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Public and static, so the use case can be built from a ready repository without a factory; the
   * ElvarixHandleException member is then left unset, since only get() sets it.
   */
  public static SetVaccineAppointmentUseCase newInstance(VaccineRepository vaccineRepository) {
    return new SetVaccineAppointmentUseCase(vaccineRepository);
  }
}

/*
 * Creates ScheduleVaccinationViewModel for Dagger from two providers, one for the clinics lookup
 * use case and one for the appointment-setting use case. get() resolves both providers in
 * constructor order and forwards them to newInstance. create builds a factory around a given
 * provider pair. newInstance takes already resolved use cases and calls the constructor directly.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineClinicsUseCase;
import com.elvarix.mobileandroid.domain.vaccine.usecase.SetVaccineAppointmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleVaccinationViewModel_Factory implements Factory<ScheduleVaccinationViewModel> {
  private final Provider<GetVaccineClinicsUseCase> getVaccineClinicsUseCaseProvider;

  /**
   * The field name drops the "Vaccine" part of the type name; it still holds the
   * SetVaccineAppointmentUseCase provider.
   */
  private final Provider<SetVaccineAppointmentUseCase> setAppointmentUseCaseProvider;

  public ScheduleVaccinationViewModel_Factory(
      Provider<GetVaccineClinicsUseCase> getVaccineClinicsUseCaseProvider,
      Provider<SetVaccineAppointmentUseCase> setAppointmentUseCaseProvider) {
    this.getVaccineClinicsUseCaseProvider = getVaccineClinicsUseCaseProvider;
    this.setAppointmentUseCaseProvider = setAppointmentUseCaseProvider;
  }

  @Override
  public ScheduleVaccinationViewModel get() {
    // Argument order must match the constructor: clinics use case first, appointment use case
    // second.
    return newInstance(getVaccineClinicsUseCaseProvider.get(), setAppointmentUseCaseProvider.get());
  }

  public static ScheduleVaccinationViewModel_Factory create(
      Provider<GetVaccineClinicsUseCase> getVaccineClinicsUseCaseProvider,
      Provider<SetVaccineAppointmentUseCase> setAppointmentUseCaseProvider) {
    return new ScheduleVaccinationViewModel_Factory(getVaccineClinicsUseCaseProvider, setAppointmentUseCaseProvider);
  }

  public static ScheduleVaccinationViewModel newInstance(
      GetVaccineClinicsUseCase getVaccineClinicsUseCase,
      SetVaccineAppointmentUseCase setAppointmentUseCase) {
    return new ScheduleVaccinationViewModel(getVaccineClinicsUseCase, setAppointmentUseCase);
  }
}

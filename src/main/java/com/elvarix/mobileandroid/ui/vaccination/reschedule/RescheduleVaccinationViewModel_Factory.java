/*
 * Builds RescheduleVaccinationViewModel for Dagger from three use-case providers, all passed to
 * the constructor, with no field injection afterwards. The constructor and create() only store the
 * providers. get() resolves each one at call time and forwards the results to newInstance. Every
 * get() therefore yields a new view model whose dependencies follow their own scopes.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineClinicsUseCase;
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.vaccine.usecase.RescheduleVaccineAppointmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleVaccinationViewModel_Factory implements Factory<RescheduleVaccinationViewModel> {
  /**
   * Providers are kept unresolved, so no use case is built until a view model is actually
   * requested.
   */
  private final Provider<GetVaccineOrderDetailUseCase> getVaccineOrderDetailUseCaseProvider;

  private final Provider<GetVaccineClinicsUseCase> getVaccineClinicsUseCaseProvider;

  private final Provider<RescheduleVaccineAppointmentUseCase> rescheduleVaccineAppointmentUseCaseProvider;

  public RescheduleVaccinationViewModel_Factory(
      Provider<GetVaccineOrderDetailUseCase> getVaccineOrderDetailUseCaseProvider,
      Provider<GetVaccineClinicsUseCase> getVaccineClinicsUseCaseProvider,
      Provider<RescheduleVaccineAppointmentUseCase> rescheduleVaccineAppointmentUseCaseProvider) {
    this.getVaccineOrderDetailUseCaseProvider = getVaccineOrderDetailUseCaseProvider;
    this.getVaccineClinicsUseCaseProvider = getVaccineClinicsUseCaseProvider;
    this.rescheduleVaccineAppointmentUseCaseProvider = rescheduleVaccineAppointmentUseCaseProvider;
  }

  @Override
  public RescheduleVaccinationViewModel get() {
    // Argument order follows the constructor: order detail, then clinics, then the reschedule use
    // case. All three types differ, so a wrong order fails to compile.
    return newInstance(getVaccineOrderDetailUseCaseProvider.get(), getVaccineClinicsUseCaseProvider.get(), rescheduleVaccineAppointmentUseCaseProvider.get());
  }

  public static RescheduleVaccinationViewModel_Factory create(
      Provider<GetVaccineOrderDetailUseCase> getVaccineOrderDetailUseCaseProvider,
      Provider<GetVaccineClinicsUseCase> getVaccineClinicsUseCaseProvider,
      Provider<RescheduleVaccineAppointmentUseCase> rescheduleVaccineAppointmentUseCaseProvider) {
    return new RescheduleVaccinationViewModel_Factory(getVaccineOrderDetailUseCaseProvider, getVaccineClinicsUseCaseProvider, rescheduleVaccineAppointmentUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases. This factory sets no fields afterwards,
   * so direct callers get the same result as get().
   */
  public static RescheduleVaccinationViewModel newInstance(
      GetVaccineOrderDetailUseCase getVaccineOrderDetailUseCase,
      GetVaccineClinicsUseCase getVaccineClinicsUseCase,
      RescheduleVaccineAppointmentUseCase rescheduleVaccineAppointmentUseCase) {
    return new RescheduleVaccinationViewModel(getVaccineOrderDetailUseCase, getVaccineClinicsUseCase, rescheduleVaccineAppointmentUseCase);
  }
}

/*
 * Dagger factory that builds a SelectScheduleViewModel from a GetVaccinationClinicTimeSlotsUseCase
 * held behind a Provider. get() fetches the use case at call time and delegates construction to
 * newInstance.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule;

import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationClinicTimeSlotsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectScheduleViewModel_Factory implements Factory<SelectScheduleViewModel> {
  private final Provider<GetVaccinationClinicTimeSlotsUseCase> useCaseProvider;

  public SelectScheduleViewModel_Factory(
      Provider<GetVaccinationClinicTimeSlotsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SelectScheduleViewModel get() {
    // The provider is queried on each call, so sharing of the use case between view models follows
    // the provider's scoping.
    return newInstance(useCaseProvider.get());
  }

  public static SelectScheduleViewModel_Factory create(
      Provider<GetVaccinationClinicTimeSlotsUseCase> useCaseProvider) {
    return new SelectScheduleViewModel_Factory(useCaseProvider);
  }

  public static SelectScheduleViewModel newInstance(
      GetVaccinationClinicTimeSlotsUseCase useCase) {
    // Static and provider-free, so a ready use case can be passed straight in.
    return new SelectScheduleViewModel(useCase);
  }
}

/*
 * Creates ConsultationRescheduleViewModel for Dagger from a doctor-details use case and a
 * reschedule-timeslots use case. The factory stores one provider for each, and get asks both for
 * an instance and passes them to newInstance, which only calls the constructor.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCase;
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.RescheduleTimeslotsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationRescheduleViewModel_Factory implements Factory<ConsultationRescheduleViewModel> {
  private final Provider<GetDoctorDetailsUseCase> getDoctorDetailsUseCaseProvider;

  private final Provider<RescheduleTimeslotsUseCase> rescheduleTimeslotsUseCaseProvider;

  public ConsultationRescheduleViewModel_Factory(
      Provider<GetDoctorDetailsUseCase> getDoctorDetailsUseCaseProvider,
      Provider<RescheduleTimeslotsUseCase> rescheduleTimeslotsUseCaseProvider) {
    this.getDoctorDetailsUseCaseProvider = getDoctorDetailsUseCaseProvider;
    this.rescheduleTimeslotsUseCaseProvider = rescheduleTimeslotsUseCaseProvider;
  }

  @Override
  public ConsultationRescheduleViewModel get() {
    // Both providers are resolved in field order on every call, so no use case is cached here
    // between view models.
    return newInstance(getDoctorDetailsUseCaseProvider.get(), rescheduleTimeslotsUseCaseProvider.get());
  }

  public static ConsultationRescheduleViewModel_Factory create(
      Provider<GetDoctorDetailsUseCase> getDoctorDetailsUseCaseProvider,
      Provider<RescheduleTimeslotsUseCase> rescheduleTimeslotsUseCaseProvider) {
    return new ConsultationRescheduleViewModel_Factory(getDoctorDetailsUseCaseProvider, rescheduleTimeslotsUseCaseProvider);
  }

  /**
   * It is static so callers that already hold both use cases can build the view model without
   * providers.
   */
  public static ConsultationRescheduleViewModel newInstance(
      GetDoctorDetailsUseCase getDoctorDetailsUseCase,
      RescheduleTimeslotsUseCase rescheduleTimeslotsUseCase) {
    return new ConsultationRescheduleViewModel(getDoctorDetailsUseCase, rescheduleTimeslotsUseCase);
  }
}

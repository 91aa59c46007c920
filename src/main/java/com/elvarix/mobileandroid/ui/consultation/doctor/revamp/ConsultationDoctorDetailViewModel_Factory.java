/*
 * Builds ConsultationDoctorDetailViewModel instances for Dagger. The factory holds one provider
 * for the time-slot use case, and each get pulls a use case from it and passes it to the
 * constructor.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp;

import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetConsultationTimeSlotsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationDoctorDetailViewModel_Factory implements Factory<ConsultationDoctorDetailViewModel> {
  private final Provider<GetConsultationTimeSlotsUseCase> useCaseProvider;

  public ConsultationDoctorDetailViewModel_Factory(
      Provider<GetConsultationTimeSlotsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ConsultationDoctorDetailViewModel get() {
    // The provider is resolved on every call, so each view model gets whatever instance the
    // provider's scope yields.
    return newInstance(useCaseProvider.get());
  }

  public static ConsultationDoctorDetailViewModel_Factory create(
      Provider<GetConsultationTimeSlotsUseCase> useCaseProvider) {
    return new ConsultationDoctorDetailViewModel_Factory(useCaseProvider);
  }

  public static ConsultationDoctorDetailViewModel newInstance(
      GetConsultationTimeSlotsUseCase useCase) {
    return new ConsultationDoctorDetailViewModel(useCase);
  }
}

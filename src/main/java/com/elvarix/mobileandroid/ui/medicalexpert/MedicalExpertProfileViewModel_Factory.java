/*
 * Builds MedicalExpertProfileViewModel objects for Dagger from two use case providers, one for the
 * doctor profile and one for the health coach profile. The providers are stored at construction
 * and resolved only inside get(). get() then passes both use cases to newInstance, which calls the
 * view model constructor. Each call yields a new view model.
 */
package com.elvarix.mobileandroid.ui.medicalexpert;

import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase;
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetHealthCoachProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalExpertProfileViewModel_Factory implements Factory<MedicalExpertProfileViewModel> {
  /**
   * Supplies the doctor profile use case; it is resolved once per get() call.
   */
  private final Provider<GetDoctorProfileUseCase> getDrProfileUseCaseProvider;

  private final Provider<GetHealthCoachProfileUseCase> getHealthCoachProfileUseCaseProvider;

  public MedicalExpertProfileViewModel_Factory(
      Provider<GetDoctorProfileUseCase> getDrProfileUseCaseProvider,
      Provider<GetHealthCoachProfileUseCase> getHealthCoachProfileUseCaseProvider) {
    this.getDrProfileUseCaseProvider = getDrProfileUseCaseProvider;
    this.getHealthCoachProfileUseCaseProvider = getHealthCoachProfileUseCaseProvider;
  }

  @Override
  public MedicalExpertProfileViewModel get() {
    // The doctor profile use case goes first and the health coach use case second, matching the
    // constructor's parameter order.
    return newInstance(getDrProfileUseCaseProvider.get(), getHealthCoachProfileUseCaseProvider.get());
  }

  /**
   * Only wraps the two providers; no use case is looked up here.
   */
  public static MedicalExpertProfileViewModel_Factory create(
      Provider<GetDoctorProfileUseCase> getDrProfileUseCaseProvider,
      Provider<GetHealthCoachProfileUseCase> getHealthCoachProfileUseCaseProvider) {
    return new MedicalExpertProfileViewModel_Factory(getDrProfileUseCaseProvider, getHealthCoachProfileUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved use cases, for callers that already hold
   * instances instead of providers.
   */
  public static MedicalExpertProfileViewModel newInstance(
      GetDoctorProfileUseCase getDrProfileUseCase,
      GetHealthCoachProfileUseCase getHealthCoachProfileUseCase) {
    return new MedicalExpertProfileViewModel(getDrProfileUseCase, getHealthCoachProfileUseCase);
  }
}

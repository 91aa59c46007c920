/*
 * Builds VaccineEligibilityResultViewModel instances. The factory keeps one provider of the
 * eligibility use case. Each get() pulls a use case from that provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.elvarix.mobileandroid.ui.healthscore.vaccine;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetVaccineEligibilityResultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccineEligibilityResultViewModel_Factory implements Factory<VaccineEligibilityResultViewModel> {
  private final Provider<GetVaccineEligibilityResultUseCase> getVaccineEligibilityResultUseCaseProvider;

  public VaccineEligibilityResultViewModel_Factory(
      Provider<GetVaccineEligibilityResultUseCase> getVaccineEligibilityResultUseCaseProvider) {
    this.getVaccineEligibilityResultUseCaseProvider = getVaccineEligibilityResultUseCaseProvider;
  }

  @Override
  public VaccineEligibilityResultViewModel get() {
    // The use case is requested anew on every call, and a new view model is constructed each time.
    return newInstance(getVaccineEligibilityResultUseCaseProvider.get());
  }

  public static VaccineEligibilityResultViewModel_Factory create(
      Provider<GetVaccineEligibilityResultUseCase> getVaccineEligibilityResultUseCaseProvider) {
    return new VaccineEligibilityResultViewModel_Factory(getVaccineEligibilityResultUseCaseProvider);
  }

  /**
   * The call is static, so a caller that already holds a use case can build the view model without
   * a factory instance.
   */
  public static VaccineEligibilityResultViewModel newInstance(
      GetVaccineEligibilityResultUseCase getVaccineEligibilityResultUseCase) {
    return new VaccineEligibilityResultViewModel(getVaccineEligibilityResultUseCase);
  }
}

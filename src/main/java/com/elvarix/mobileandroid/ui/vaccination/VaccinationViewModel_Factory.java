/*
 * Builds VaccinationViewModel instances for Dagger from two providers, one for the vaccine
 * category use case and one for UserCheckHelper. Both providers are stored at construction. Each
 * get call reads them and passes the values to newInstance, which calls the view model
 * constructor.
 */
package com.elvarix.mobileandroid.ui.vaccination;

import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineCategoryUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationViewModel_Factory implements Factory<VaccinationViewModel> {
  private final Provider<GetVaccineCategoryUseCase> getVaccineCategoryUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public VaccinationViewModel_Factory(
      Provider<GetVaccineCategoryUseCase> getVaccineCategoryUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getVaccineCategoryUseCaseProvider = getVaccineCategoryUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public VaccinationViewModel get() {
    // Reads both providers on every call, so each view model receives whatever instances the
    // bindings yield at that moment.
    return newInstance(getVaccineCategoryUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static VaccinationViewModel_Factory create(
      Provider<GetVaccineCategoryUseCase> getVaccineCategoryUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    // Returns a new factory on each call and stores the providers unchecked.
    return new VaccinationViewModel_Factory(getVaccineCategoryUseCaseProvider, userCheckHelperProvider);
  }

  public static VaccinationViewModel newInstance(
      GetVaccineCategoryUseCase getVaccineCategoryUseCase, UserCheckHelper userCheckHelper) {
    // The arguments follow the view model constructor's order; get depends on this path.
    return new VaccinationViewModel(getVaccineCategoryUseCase, userCheckHelper);
  }
}

/*
 * Builds VaccinationDetailViewModel objects for Dagger from three providers: the vaccine detail
 * use case, the loyalty point use case and the user check helper. create only stores the
 * providers. Each get call asks every provider for a value and passes the three values to
 * newInstance, which calls the view model constructor. Each get therefore returns a new view
 * model. Whether the use cases and the helper are shared between view models depends on how their
 * own providers are scoped.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineDetailUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationDetailViewModel_Factory implements Factory<VaccinationDetailViewModel> {
  private final Provider<GetVaccineDetailUseCase> getVaccinationDetailUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public VaccinationDetailViewModel_Factory(
      Provider<GetVaccineDetailUseCase> getVaccinationDetailUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getVaccinationDetailUseCaseProvider = getVaccinationDetailUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public VaccinationDetailViewModel get() {
    // The providers are asked in constructor argument order, so an exception from an earlier
    // provider means the later ones are never asked.
    return newInstance(getVaccinationDetailUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static VaccinationDetailViewModel_Factory create(
      Provider<GetVaccineDetailUseCase> getVaccinationDetailUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new VaccinationDetailViewModel_Factory(getVaccinationDetailUseCaseProvider, loyaltyCalculatePointUseCaseProvider, userCheckHelperProvider);
  }

  public static VaccinationDetailViewModel newInstance(GetVaccineDetailUseCase getVaccinationDetailUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase,
      UserCheckHelper userCheckHelper) {
    // Can also be called without any providers, for example with ready-made instances, because it
    // only calls the constructor.
    return new VaccinationDetailViewModel(getVaccinationDetailUseCase, loyaltyCalculatePointUseCase, userCheckHelper);
  }
}

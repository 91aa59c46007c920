/*
 * Builds VaccinationOrderDetailViewModel objects for Dagger from three providers: the order detail
 * use case, the logged-in check use case and the loyalty point use case. create only stores the
 * providers. Each get call takes one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Each get therefore yields a new view model. Whether its
 * dependencies are shared depends on how each provider is scoped.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail;

import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationOrderDetailViewModel_Factory implements Factory<VaccinationOrderDetailViewModel> {
  private final Provider<GetVaccineOrderDetailUseCase> getVaccineOrderDetailUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  public VaccinationOrderDetailViewModel_Factory(
      Provider<GetVaccineOrderDetailUseCase> getVaccineOrderDetailUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    this.getVaccineOrderDetailUseCaseProvider = getVaccineOrderDetailUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
  }

  @Override
  public VaccinationOrderDetailViewModel get() {
    // The values are fetched in constructor parameter order. If a provider fails, the providers
    // after it are not asked and no view model is built.
    return newInstance(getVaccineOrderDetailUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
  }

  public static VaccinationOrderDetailViewModel_Factory create(
      Provider<GetVaccineOrderDetailUseCase> getVaccineOrderDetailUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    // This only wraps the providers. No dependency is resolved until get runs.
    return new VaccinationOrderDetailViewModel_Factory(getVaccineOrderDetailUseCaseProvider, checkUserLoggedInUseCaseProvider, loyaltyCalculatePointUseCaseProvider);
  }

  public static VaccinationOrderDetailViewModel newInstance(
      GetVaccineOrderDetailUseCase getVaccineOrderDetailUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase) {
    // The argument order follows this constructor. It differs from the order in the detail
    // screen's factory, where the loyalty use case comes second.
    return new VaccinationOrderDetailViewModel(getVaccineOrderDetailUseCase, checkUserLoggedInUseCase, loyaltyCalculatePointUseCase);
  }
}

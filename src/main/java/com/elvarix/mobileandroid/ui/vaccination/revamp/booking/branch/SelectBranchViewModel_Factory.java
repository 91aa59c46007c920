/*
 * Dagger factory that builds a SelectBranchViewModel from two use cases,
 * GetVaccinationAvailableClinicsUseCase and GetCurrentLocationUseCase, each reached through its
 * own Provider. get() asks both providers when it is called and passes the results to newInstance.
 * newInstance passes them to the view model's constructor in that same order. The factory keeps
 * nothing but the two providers.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch;

import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase;
import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationAvailableClinicsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBranchViewModel_Factory implements Factory<SelectBranchViewModel> {
  private final Provider<GetVaccinationAvailableClinicsUseCase> getVaccinationAvailableClinicsUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  public SelectBranchViewModel_Factory(
      Provider<GetVaccinationAvailableClinicsUseCase> getVaccinationAvailableClinicsUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    this.getVaccinationAvailableClinicsUseCaseProvider = getVaccinationAvailableClinicsUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
  }

  @Override
  public SelectBranchViewModel get() {
    // Both providers are queried on every call, so whether two view models share a use case
    // instance depends on how each provider is scoped, not on this factory.
    return newInstance(getVaccinationAvailableClinicsUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get());
  }

  public static SelectBranchViewModel_Factory create(
      Provider<GetVaccinationAvailableClinicsUseCase> getVaccinationAvailableClinicsUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    // Argument order here must match the constructor's parameter order, since both parameters are
    // providers and a swap is caught only by their distinct generic types.
    return new SelectBranchViewModel_Factory(getVaccinationAvailableClinicsUseCaseProvider, getCurrentLocationUseCaseProvider);
  }

  public static SelectBranchViewModel newInstance(
      GetVaccinationAvailableClinicsUseCase getVaccinationAvailableClinicsUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase) {
    // Static and provider-free, so code holding ready use cases can construct the view model
    // directly.
    return new SelectBranchViewModel(getVaccinationAvailableClinicsUseCase, getCurrentLocationUseCase);
  }
}

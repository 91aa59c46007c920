/*
 * Builds VaccinationListViewModel instances for Dagger from a single provider of the catalogue use
 * case. The provider is stored once and queried on each get call.
 */
package com.elvarix.mobileandroid.ui.vaccination;

import com.elvarix.mobileandroid.domain.vaccinev2.usecase.GetVaccinationCatalogueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationListViewModel_Factory implements Factory<VaccinationListViewModel> {
  private final Provider<GetVaccinationCatalogueUseCase> getVaccinationCatalogueUseCaseProvider;

  public VaccinationListViewModel_Factory(
      Provider<GetVaccinationCatalogueUseCase> getVaccinationCatalogueUseCaseProvider) {
    this.getVaccinationCatalogueUseCaseProvider = getVaccinationCatalogueUseCaseProvider;
  }

  @Override
  public VaccinationListViewModel get() {
    // Fetches the use case from the provider again and returns a new view model on every call.
    return newInstance(getVaccinationCatalogueUseCaseProvider.get());
  }

  public static VaccinationListViewModel_Factory create(
      Provider<GetVaccinationCatalogueUseCase> getVaccinationCatalogueUseCaseProvider) {
    return new VaccinationListViewModel_Factory(getVaccinationCatalogueUseCaseProvider);
  }

  public static VaccinationListViewModel newInstance(
      GetVaccinationCatalogueUseCase getVaccinationCatalogueUseCase) {
    // Direct construction path used by get. It can also be called with a ready use case, which
    // skips the provider.
    return new VaccinationListViewModel(getVaccinationCatalogueUseCase);
  }
}

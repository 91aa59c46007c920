/*
 * Builds DiscoverClinicsViewModel instances for the dependency graph by taking a current-location
 * use case and a nearest-clinics use case from two providers and passing them to the view model's
 * constructor. The providers are stored once when the factory is made, either through the
 * constructor or through create(), which does the same thing. Each get() call asks both providers
 * again and always constructs a new view model. Whether the two use cases are shared or fresh
 * therefore depends on how those providers are scoped. newInstance() skips providers and takes
 * ready-made use cases.
 */
package com.elvarix.mobileandroid.ui.clinics.discover;

import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearestClinicsUseCase;
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverClinicsViewModel_Factory implements Factory<DiscoverClinicsViewModel> {
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetNearestClinicsUseCase> getNearestClinicsUseCaseProvider;

  public DiscoverClinicsViewModel_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetNearestClinicsUseCase> getNearestClinicsUseCaseProvider) {
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getNearestClinicsUseCaseProvider = getNearestClinicsUseCaseProvider;
  }

  @Override
  public DiscoverClinicsViewModel get() {
    // The argument order must match the constructor: the location use case first, then the
    // nearest-clinics use case.
    return newInstance(getCurrentLocationUseCaseProvider.get(), getNearestClinicsUseCaseProvider.get());
  }

  public static DiscoverClinicsViewModel_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetNearestClinicsUseCase> getNearestClinicsUseCaseProvider) {
    return new DiscoverClinicsViewModel_Factory(getCurrentLocationUseCaseProvider, getNearestClinicsUseCaseProvider);
  }

  public static DiscoverClinicsViewModel newInstance(
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetNearestClinicsUseCase getNearestClinicsUseCase) {
    return new DiscoverClinicsViewModel(getCurrentLocationUseCase, getNearestClinicsUseCase);
  }
}

/*
 * Builds ClinicListViewModel instances from three providers: a SavedStateHandle, a
 * current-location use case and a nearest-clinics use case. The providers are captured once,
 * through the constructor or through create(). Every get() call then asks each provider again and
 * passes the results straight to a new view model. Because the SavedStateHandle comes from a
 * provider rather than being stored, each view model receives whatever handle that provider yields
 * at build time. newInstance() covers callers that already hold all three values.
 */
package com.elvarix.mobileandroid.ui.clinics.list;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearestClinicsUseCase;
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicListViewModel_Factory implements Factory<ClinicListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetNearestClinicsUseCase> getNearestClinicsUseCaseProvider;

  public ClinicListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetNearestClinicsUseCase> getNearestClinicsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getNearestClinicsUseCaseProvider = getNearestClinicsUseCaseProvider;
  }

  @Override
  public ClinicListViewModel get() {
    // The order must be the SavedStateHandle, then the location use case, then the nearest-clinics
    // use case, matching the constructor.
    return newInstance(savedStateHandleProvider.get(), getCurrentLocationUseCaseProvider.get(), getNearestClinicsUseCaseProvider.get());
  }

  public static ClinicListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetNearestClinicsUseCase> getNearestClinicsUseCaseProvider) {
    return new ClinicListViewModel_Factory(savedStateHandleProvider, getCurrentLocationUseCaseProvider, getNearestClinicsUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider lookups. Any caller must supply the SavedStateHandle
   * itself.
   */
  public static ClinicListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetNearestClinicsUseCase getNearestClinicsUseCase) {
    return new ClinicListViewModel(savedStateHandle, getCurrentLocationUseCase, getNearestClinicsUseCase);
  }
}

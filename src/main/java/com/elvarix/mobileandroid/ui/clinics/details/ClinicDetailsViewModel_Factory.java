/*
 * Builds ClinicDetailsViewModel objects for Dagger from three providers: current location, nearest
 * clinic details and the saved state handle. get() resolves each provider on every call and passes
 * the values straight to the constructor through newInstance, with no field injection afterwards.
 * create() wraps providers into a reusable factory, while newInstance builds from ready values.
 */
package com.elvarix.mobileandroid.ui.clinics.details;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearestClinicDetailsUseCase;
import com.elvarix.mobileandroid.domain.location.usecase.GetCurrentLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicDetailsViewModel_Factory implements Factory<ClinicDetailsViewModel> {
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetNearestClinicDetailsUseCase> getNearestClinicDetailsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ClinicDetailsViewModel_Factory(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetNearestClinicDetailsUseCase> getNearestClinicDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getNearestClinicDetailsUseCaseProvider = getNearestClinicDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ClinicDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order location,
    // clinic details, saved state. If one of them throws, the later ones are not called and no
    // view model is built.
    return newInstance(getCurrentLocationUseCaseProvider.get(), getNearestClinicDetailsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ClinicDetailsViewModel_Factory create(
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetNearestClinicDetailsUseCase> getNearestClinicDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClinicDetailsViewModel_Factory(getCurrentLocationUseCaseProvider, getNearestClinicDetailsUseCaseProvider, savedStateHandleProvider);
  }

  public static ClinicDetailsViewModel newInstance(
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetNearestClinicDetailsUseCase getNearestClinicDetailsUseCase,
      SavedStateHandle savedStateHandle) {
    return new ClinicDetailsViewModel(getCurrentLocationUseCase, getNearestClinicDetailsUseCase, savedStateHandle);
  }
}

/*
 * Dagger factory that builds a VaccinationBookingSummaryViewModel from a
 * CreateVaccinationOrderUseCase and a SavedStateHandle, each reached through its own Provider.
 * get() pulls both values when it is called and passes them to newInstance. newInstance hands them
 * to the view model's constructor with the use case first and the handle second. Nothing besides
 * the two providers is stored.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.vaccinev2.usecase.CreateVaccinationOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationBookingSummaryViewModel_Factory implements Factory<VaccinationBookingSummaryViewModel> {
  private final Provider<CreateVaccinationOrderUseCase> createVaccinationOrderUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VaccinationBookingSummaryViewModel_Factory(
      Provider<CreateVaccinationOrderUseCase> createVaccinationOrderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.createVaccinationOrderUseCaseProvider = createVaccinationOrderUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VaccinationBookingSummaryViewModel get() {
    // Both providers are read on every call, so each get() yields a new view model with whatever
    // handle and use case the providers return at that moment.
    return newInstance(createVaccinationOrderUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static VaccinationBookingSummaryViewModel_Factory create(
      Provider<CreateVaccinationOrderUseCase> createVaccinationOrderUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Parameters keep the same order as newInstance and the constructor, use case before handle.
    return new VaccinationBookingSummaryViewModel_Factory(createVaccinationOrderUseCaseProvider, savedStateHandleProvider);
  }

  public static VaccinationBookingSummaryViewModel newInstance(
      CreateVaccinationOrderUseCase createVaccinationOrderUseCase, SavedStateHandle savedStateHandle) {
    // Static and provider-free, so a caller holding both values can construct the view model
    // without a factory.
    return new VaccinationBookingSummaryViewModel(createVaccinationOrderUseCase, savedStateHandle);
  }
}

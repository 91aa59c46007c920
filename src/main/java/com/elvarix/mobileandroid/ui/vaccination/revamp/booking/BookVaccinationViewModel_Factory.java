/*
 * Dagger factory that builds a BookVaccinationViewModel from a SavedStateHandle, which it reaches
 * only through a Provider held in its one field.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookVaccinationViewModel_Factory implements Factory<BookVaccinationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BookVaccinationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BookVaccinationViewModel get() {
    // The handle is fetched on every call, not when the factory is built, so each get() builds a
    // new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BookVaccinationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookVaccinationViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a handle can build the view model
   * without a factory.
   */
  public static BookVaccinationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BookVaccinationViewModel(savedStateHandle);
  }
}

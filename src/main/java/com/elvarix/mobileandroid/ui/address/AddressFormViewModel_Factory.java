/*
 * Builds AddressFormViewModel instances from an add-address and an update-address use case, which
 * are taken from providers when get is called.
 */
package com.elvarix.mobileandroid.ui.address;

import com.elvarix.mobileandroid.domain.address.usecase.AddAddressUseCase;
import com.elvarix.mobileandroid.domain.address.usecase.UpdateAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFormViewModel_Factory implements Factory<AddressFormViewModel> {
  private final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  private final Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

  public AddressFormViewModel_Factory(Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider) {
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
  }

  @Override
  public AddressFormViewModel get() {
    // Reads both providers on every call, so each get returns a new view model built from whatever
    // the providers give at that moment.
    return newInstance(addAddressUseCaseProvider.get(), updateAddressUseCaseProvider.get());
  }

  public static AddressFormViewModel_Factory create(
      Provider<AddAddressUseCase> addAddressUseCaseProvider,
      Provider<UpdateAddressUseCase> updateAddressUseCaseProvider) {
    return new AddressFormViewModel_Factory(addAddressUseCaseProvider, updateAddressUseCaseProvider);
  }

  /**
   * Constructs the view model from values the caller already holds. get uses it, and callers can
   * also use it to skip the providers.
   */
  public static AddressFormViewModel newInstance(AddAddressUseCase addAddressUseCase,
      UpdateAddressUseCase updateAddressUseCase) {
    return new AddressFormViewModel(addAddressUseCase, updateAddressUseCase);
  }
}

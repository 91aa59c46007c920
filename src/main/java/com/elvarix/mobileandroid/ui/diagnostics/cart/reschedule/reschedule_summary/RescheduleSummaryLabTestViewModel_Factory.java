/*
 * Builds RescheduleSummaryLabTestViewModel instances from two providers: a payment-details use
 * case and a SavedStateHandle. The constructor only stores them. Each get() asks both providers
 * once, the use case first, then passes the results to newInstance(). create() returns a new
 * factory for each pair of providers.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleSummaryLabTestViewModel_Factory implements Factory<RescheduleSummaryLabTestViewModel> {
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  /**
   * Resolved again on every get(), so each view model receives whatever SavedStateHandle the
   * provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RescheduleSummaryLabTestViewModel_Factory(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RescheduleSummaryLabTestViewModel get() {
    // If the first provider throws, the SavedStateHandle provider is not called and no view model
    // is created.
    return newInstance(getPaymentDetailsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static RescheduleSummaryLabTestViewModel_Factory create(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RescheduleSummaryLabTestViewModel_Factory(getPaymentDetailsUseCaseProvider, savedStateHandleProvider);
  }

  public static RescheduleSummaryLabTestViewModel newInstance(
      GetPaymentDetailsUseCase getPaymentDetailsUseCase, SavedStateHandle savedStateHandle) {
    return new RescheduleSummaryLabTestViewModel(getPaymentDetailsUseCase, savedStateHandle);
  }
}

/*
 * Builds the vaccination order detail view model for Dagger's dependency graph. The constructor
 * stores four providers, and get() resolves each one at call time and hands the results to
 * newInstance, which calls the view model constructor. create() is the static way to assemble the
 * factory, and newInstance lets a caller that already holds the four dependencies skip the
 * providers.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetVaccinationOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailVaccinationViewModel_Factory implements Factory<OrderDetailVaccinationViewModel> {
  /**
   * The factory holds providers rather than resolved instances, so nothing is looked up until
   * get() runs.
   */
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<GetVaccinationOrderDetailUseCase> getVaccinationOrderDetailUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailVaccinationViewModel_Factory(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetVaccinationOrderDetailUseCase> getVaccinationOrderDetailUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getVaccinationOrderDetailUseCaseProvider = getVaccinationOrderDetailUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailVaccinationViewModel get() {
    // Each call resolves all four providers again and builds a new view model. The arguments go in
    // payment, order detail, loyalty and saved-state order, which must match the constructor's
    // parameters.
    return newInstance(getPaymentDetailsUseCaseProvider.get(), getVaccinationOrderDetailUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailVaccinationViewModel_Factory create(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetVaccinationOrderDetailUseCase> getVaccinationOrderDetailUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailVaccinationViewModel_Factory(getPaymentDetailsUseCaseProvider, getVaccinationOrderDetailUseCaseProvider, loyaltyCalculatePointUseCaseProvider, savedStateHandleProvider);
  }

  public static OrderDetailVaccinationViewModel newInstance(
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetVaccinationOrderDetailUseCase getVaccinationOrderDetailUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase,
      SavedStateHandle savedStateHandle) {
    // This method adds no null checks of its own, so whatever the caller passes reaches the view
    // model constructor unchanged.
    return new OrderDetailVaccinationViewModel(getPaymentDetailsUseCase, getVaccinationOrderDetailUseCase, loyaltyCalculatePointUseCase, savedStateHandle);
  }
}

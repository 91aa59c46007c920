/*
 * Builds PaymentDetailsViewModel for Dagger from three providers: the saved-state handle, the
 * payment-details use case and the health-plan order-detail use case. get() draws one value from
 * each provider and hands them to newInstance in the order the ViewModel constructor takes them.
 * create and newInstance are static shortcuts for building the factory or the ViewModel directly.
 */
package com.elvarix.mobileandroid.ui.payment.details;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetHealthPlanOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailsViewModel_Factory implements Factory<PaymentDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<GetHealthPlanOrderDetailUseCase> getHealthPlanOrderDetailUseCaseProvider;

  public PaymentDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetHealthPlanOrderDetailUseCase> getHealthPlanOrderDetailUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getHealthPlanOrderDetailUseCaseProvider = getHealthPlanOrderDetailUseCaseProvider;
  }

  @Override
  public PaymentDetailsViewModel get() {
    // Providers are read in constructor order on every call, so each call gives a new ViewModel;
    // this factory keeps no instance of its own.
    return newInstance(savedStateHandleProvider.get(), getPaymentDetailsUseCaseProvider.get(), getHealthPlanOrderDetailUseCaseProvider.get());
  }

  public static PaymentDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetHealthPlanOrderDetailUseCase> getHealthPlanOrderDetailUseCaseProvider) {
    return new PaymentDetailsViewModel_Factory(savedStateHandleProvider, getPaymentDetailsUseCaseProvider, getHealthPlanOrderDetailUseCaseProvider);
  }

  public static PaymentDetailsViewModel newInstance(
      SavedStateHandle savedStateHandle,
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetHealthPlanOrderDetailUseCase getHealthPlanOrderDetailUseCase) {
    // The argument order must match the ViewModel constructor: savedStateHandle first, then the
    // payment use case, then the health-plan use case.
    return new PaymentDetailsViewModel(savedStateHandle, getPaymentDetailsUseCase, getHealthPlanOrderDetailUseCase);
  }
}

/*
 * Builds OrderDetailHealthPlanViewModel objects for Dagger from three providers: payment details,
 * the health plan order detail and the SavedStateHandle. The constructor or create() only stores
 * the providers. On every call, get() resolves all three and hands them to newInstance, which
 * constructs a new view model each time.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthplan;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetHealthPlanOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailHealthPlanViewModel_Factory implements Factory<OrderDetailHealthPlanViewModel> {
  /**
   * Held as providers, so resolution waits until each get() call. Whether the use cases are shared
   * across view models depends on the scope of their bindings.
   */
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<GetHealthPlanOrderDetailUseCase> getHealthPlanOrderDetailUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailHealthPlanViewModel_Factory(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetHealthPlanOrderDetailUseCase> getHealthPlanOrderDetailUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getHealthPlanOrderDetailUseCaseProvider = getHealthPlanOrderDetailUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailHealthPlanViewModel get() {
    // Arguments are evaluated left to right, so the payment provider is asked first. An exception
    // from any provider stops construction.
    return newInstance(getPaymentDetailsUseCaseProvider.get(), getHealthPlanOrderDetailUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailHealthPlanViewModel_Factory create(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetHealthPlanOrderDetailUseCase> getHealthPlanOrderDetailUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailHealthPlanViewModel_Factory(getPaymentDetailsUseCaseProvider, getHealthPlanOrderDetailUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Can be called with ready instances and no providers. The argument order matches the view model
   * constructor and the order used by get().
   */
  public static OrderDetailHealthPlanViewModel newInstance(
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetHealthPlanOrderDetailUseCase getHealthPlanOrderDetailUseCase,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailHealthPlanViewModel(getPaymentDetailsUseCase, getHealthPlanOrderDetailUseCase, savedStateHandle);
  }
}

/*
 * Builds OrderDetailConsultationViewModel objects for Dagger from five providers: use cases for
 * payment details, the consultation order detail, cancelling a consultation and loyalty point
 * calculation, plus the screen's SavedStateHandle. The constructor or create() only stores the
 * providers. Each get() then resolves every provider and passes the results to newInstance, which
 * calls the view model constructor. Callers that already hold the instances can call newInstance
 * directly and skip the providers.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetConsultationOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailConsultationViewModel_Factory implements Factory<OrderDetailConsultationViewModel> {
  /**
   * Providers are held instead of their values, so each get() resolves them only when a view model
   * is built. Whether the use-case objects are shared between view models depends on how each
   * binding is scoped, not on this class.
   */
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<GetConsultationOrderDetailUseCase> getConsultationOrderDetailUseCaseProvider;

  private final Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailConsultationViewModel_Factory(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetConsultationOrderDetailUseCase> getConsultationOrderDetailUseCaseProvider,
      Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getConsultationOrderDetailUseCaseProvider = getConsultationOrderDetailUseCaseProvider;
    this.cancelConsultationUseCaseProvider = cancelConsultationUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailConsultationViewModel get() {
    // Java evaluates these arguments left to right in the constructor's parameter order. An
    // exception from any provider aborts the build before the view model exists.
    return newInstance(getPaymentDetailsUseCaseProvider.get(), getConsultationOrderDetailUseCaseProvider.get(), cancelConsultationUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equal to the constructor, which stores the five providers without calling
   * any of them.
   */
  public static OrderDetailConsultationViewModel_Factory create(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetConsultationOrderDetailUseCase> getConsultationOrderDetailUseCaseProvider,
      Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailConsultationViewModel_Factory(getPaymentDetailsUseCaseProvider, getConsultationOrderDetailUseCaseProvider, cancelConsultationUseCaseProvider, loyaltyCalculatePointUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The parameter order mirrors the OrderDetailConsultationViewModel constructor, and get()
   * supplies its arguments in that same order.
   */
  public static OrderDetailConsultationViewModel newInstance(
      GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetConsultationOrderDetailUseCase getConsultationOrderDetailUseCase,
      CancelConsultationUseCase cancelConsultationUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailConsultationViewModel(getPaymentDetailsUseCase, getConsultationOrderDetailUseCase, cancelConsultationUseCase, loyaltyCalculatePointUseCase, savedStateHandle);
  }
}

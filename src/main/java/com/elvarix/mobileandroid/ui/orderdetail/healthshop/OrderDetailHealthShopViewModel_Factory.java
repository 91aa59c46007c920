/*
 * Builds OrderDetailHealthShopViewModel instances for Dagger. The constructor captures four
 * dependency Providers: payment details, health shop order detail, loyalty point calculation and
 * the SavedStateHandle. Each get() call resolves all four and hands them to newInstance, which
 * calls the ViewModel constructor. Holding Providers rather than resolved objects defers lookup
 * until a ViewModel is actually requested. create is the static entry point that wires a factory
 * from the same four Providers, and newInstance can be used directly when the dependencies are
 * already resolved.
 */
package com.elvarix.mobileandroid.ui.orderdetail.healthshop;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetHealthShopOrderDetailUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailHealthShopViewModel_Factory implements Factory<OrderDetailHealthShopViewModel> {
  private final Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider;

  private final Provider<GetHealthShopOrderDetailUseCase> getHealthShopOrderDetailUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the Providers, so building the factory resolves nothing and does no use-case work.
   */
  public OrderDetailHealthShopViewModel_Factory(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetHealthShopOrderDetailUseCase> getHealthShopOrderDetailUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentDetailsUseCaseProvider = getPaymentDetailsUseCaseProvider;
    this.getHealthShopOrderDetailUseCaseProvider = getHealthShopOrderDetailUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailHealthShopViewModel get() {
    // Each call resolves the four providers in constructor order and returns a new ViewModel;
    // whether the use cases are shared between calls depends on how their providers are scoped,
    // not on this factory.
    return newInstance(getPaymentDetailsUseCaseProvider.get(), getHealthShopOrderDetailUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static OrderDetailHealthShopViewModel_Factory create(
      Provider<GetPaymentDetailsUseCase> getPaymentDetailsUseCaseProvider,
      Provider<GetHealthShopOrderDetailUseCase> getHealthShopOrderDetailUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailHealthShopViewModel_Factory(getPaymentDetailsUseCaseProvider, getHealthShopOrderDetailUseCaseProvider, loyaltyCalculatePointUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the OrderDetailHealthShopViewModel constructor exactly; the four
   * parameters have distinct types, so a change of order there shows up as a compile error here.
   */
  public static OrderDetailHealthShopViewModel newInstance(GetPaymentDetailsUseCase getPaymentDetailsUseCase,
      GetHealthShopOrderDetailUseCase getHealthShopOrderDetailUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase,
      SavedStateHandle savedStateHandle) {
    return new OrderDetailHealthShopViewModel(getPaymentDetailsUseCase, getHealthShopOrderDetailUseCase, loyaltyCalculatePointUseCase, savedStateHandle);
  }
}

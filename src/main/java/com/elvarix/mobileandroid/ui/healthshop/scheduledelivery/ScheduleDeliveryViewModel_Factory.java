/*
 * Builds ScheduleDeliveryViewModel instances for Dagger by holding one Provider for each
 * constructor dependency: a SavedStateHandle and seven use cases for cart items, addresses,
 * shipping details, cart totals, order ids, payment-pending orders and cart clearing. The
 * constructor and create() only store these providers. Each get() call asks every provider for a
 * value and passes the values to newInstance, which calls the view model constructor. The factory
 * caches nothing, so whether two view models share a dependency depends only on what each provider
 * returns.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.address.usecase.GetAddressListUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.ClearHealthShopCartUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.GetHealthShopOrderIdUseCase;
import com.elvarix.mobileandroid.domain.healthshop.orders.usecase.PaymentPendingHealthShopOrdersUseCase;
import com.elvarix.mobileandroid.domain.healthshop.shipping.usecase.GetShippingDeliveryDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleDeliveryViewModel_Factory implements Factory<ScheduleDeliveryViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is fetched when get() runs,
   * not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider;

  private final Provider<GetAddressListUseCase> getAddressListUseCaseProvider;

  private final Provider<GetShippingDeliveryDetailsUseCase> getShippingDeliveryDetailsUseCaseProvider;

  private final Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider;

  private final Provider<GetHealthShopOrderIdUseCase> getHealthShopOrderIdUseCaseProvider;

  private final Provider<PaymentPendingHealthShopOrdersUseCase> paymentPendingHealthShopOrdersUseCaseProvider;

  private final Provider<ClearHealthShopCartUseCase> clearCartUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no use case.
   */
  public ScheduleDeliveryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<GetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<GetShippingDeliveryDetailsUseCase> getShippingDeliveryDetailsUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetHealthShopOrderIdUseCase> getHealthShopOrderIdUseCaseProvider,
      Provider<PaymentPendingHealthShopOrdersUseCase> paymentPendingHealthShopOrdersUseCaseProvider,
      Provider<ClearHealthShopCartUseCase> clearCartUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getAllHealthShopCartItemsUseCaseProvider = getAllHealthShopCartItemsUseCaseProvider;
    this.getAddressListUseCaseProvider = getAddressListUseCaseProvider;
    this.getShippingDeliveryDetailsUseCaseProvider = getShippingDeliveryDetailsUseCaseProvider;
    this.calculateCartTotalUseCaseProvider = calculateCartTotalUseCaseProvider;
    this.getHealthShopOrderIdUseCaseProvider = getHealthShopOrderIdUseCaseProvider;
    this.paymentPendingHealthShopOrdersUseCaseProvider = paymentPendingHealthShopOrdersUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
  }

  @Override
  public ScheduleDeliveryViewModel get() {
    // Each get() queries all eight providers once, in the order of newInstance's parameters, and
    // returns a new view model. Two calls therefore give two distinct view models that share a use
    // case only if its provider hands back the same object.
    return newInstance(savedStateHandleProvider.get(), getAllHealthShopCartItemsUseCaseProvider.get(), getAddressListUseCaseProvider.get(), getShippingDeliveryDetailsUseCaseProvider.get(), calculateCartTotalUseCaseProvider.get(), getHealthShopOrderIdUseCaseProvider.get(), paymentPendingHealthShopOrdersUseCaseProvider.get(), clearCartUseCaseProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor, so callers can obtain a factory from
   * the eight providers without calling the constructor themselves.
   */
  public static ScheduleDeliveryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<GetAddressListUseCase> getAddressListUseCaseProvider,
      Provider<GetShippingDeliveryDetailsUseCase> getShippingDeliveryDetailsUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetHealthShopOrderIdUseCase> getHealthShopOrderIdUseCaseProvider,
      Provider<PaymentPendingHealthShopOrdersUseCase> paymentPendingHealthShopOrdersUseCaseProvider,
      Provider<ClearHealthShopCartUseCase> clearCartUseCaseProvider) {
    return new ScheduleDeliveryViewModel_Factory(savedStateHandleProvider, getAllHealthShopCartItemsUseCaseProvider, getAddressListUseCaseProvider, getShippingDeliveryDetailsUseCaseProvider, calculateCartTotalUseCaseProvider, getHealthShopOrderIdUseCaseProvider, paymentPendingHealthShopOrdersUseCaseProvider, clearCartUseCaseProvider);
  }

  /**
   * Performs the actual construction, and it is static so a caller that already holds resolved
   * dependencies can build the view model without any Provider. Its parameter order mirrors the
   * view model constructor. Adding or reordering a dependency there means changing this method,
   * get(), create(), the constructor and the fields together.
   */
  public static ScheduleDeliveryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAllHealthShopCartItemsUseCase getAllHealthShopCartItemsUseCase,
      GetAddressListUseCase getAddressListUseCase,
      GetShippingDeliveryDetailsUseCase getShippingDeliveryDetailsUseCase,
      CalculateCartTotalUseCase calculateCartTotalUseCase,
      GetHealthShopOrderIdUseCase getHealthShopOrderIdUseCase,
      PaymentPendingHealthShopOrdersUseCase paymentPendingHealthShopOrdersUseCase,
      ClearHealthShopCartUseCase clearHealthShopCartUseCase) {
    return new ScheduleDeliveryViewModel(savedStateHandle, getAllHealthShopCartItemsUseCase, getAddressListUseCase, getShippingDeliveryDetailsUseCase, calculateCartTotalUseCase, getHealthShopOrderIdUseCase, paymentPendingHealthShopOrdersUseCase, clearHealthShopCartUseCase);
  }
}

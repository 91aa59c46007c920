/*
 * Builds PaymentOptionsViewModel for Dagger from ten providers: the saved-state handle plus nine
 * use cases for slot-time lookup, payment options, cart checkout, order details, payment checkout,
 * pay-at-clinic, payment change and clearing two kinds of cart. The constructor only stores the
 * providers, and nothing is fetched until get() runs. get() reads every provider once and passes
 * the results through newInstance to the ViewModel constructor. create and newInstance are static
 * entry points, so wiring code can build either the factory or the ViewModel without calling the
 * constructor.
 */
package com.elvarix.mobileandroid.ui.payment.options;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ClearCartUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.ClearHealthShopCartUseCase;
import com.elvarix.mobileandroid.domain.labtest.usecase.GetSelectedHomeServiceSlotTimeUseCase;
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrderDetailsUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentOptionsUseCase;
import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOptionsViewModel_Factory implements Factory<PaymentOptionsViewModel> {
  /**
   * Read on every get() together with the use cases; the ViewModel receives whatever handle this
   * provider returns at that call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSelectedHomeServiceSlotTimeUseCase> getSelectedHomeServiceSlotTimeUseCaseProvider;

  private final Provider<GetPaymentOptionsUseCase> paymentOptionsUseCaseProvider;

  /**
   * Field names do not follow the types. This one holds CheckoutCartUseCase and the next holds
   * GetOrderDetailsUseCase, so go by type when editing.
   */
  private final Provider<CheckoutCartUseCase> checkoutLabTestCartUseCaseProvider;

  private final Provider<GetOrderDetailsUseCase> getLabOrderDetailsUseCaseProvider;

  private final Provider<CheckoutPaymentUseCase> checkoutPaymentUseCaseProvider;

  private final Provider<PayAtClinicUseCase> payAtClinicUseCaseProvider;

  private final Provider<ChangePaymentUseCase> changePaymentUseCaseProvider;

  /**
   * Watch this pair: clearAllCartUseCaseProvider carries ClearCartUseCase, while
   * clearCartUseCaseProvider carries ClearHealthShopCartUseCase.
   */
  private final Provider<ClearCartUseCase> clearAllCartUseCaseProvider;

  private final Provider<ClearHealthShopCartUseCase> clearCartUseCaseProvider;

  /**
   * Stores the ten providers without calling any of them; the use cases are first requested when
   * get() runs.
   */
  public PaymentOptionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSelectedHomeServiceSlotTimeUseCase> getSelectedHomeServiceSlotTimeUseCaseProvider,
      Provider<GetPaymentOptionsUseCase> paymentOptionsUseCaseProvider,
      Provider<CheckoutCartUseCase> checkoutLabTestCartUseCaseProvider,
      Provider<GetOrderDetailsUseCase> getLabOrderDetailsUseCaseProvider,
      Provider<CheckoutPaymentUseCase> checkoutPaymentUseCaseProvider,
      Provider<PayAtClinicUseCase> payAtClinicUseCaseProvider,
      Provider<ChangePaymentUseCase> changePaymentUseCaseProvider,
      Provider<ClearCartUseCase> clearAllCartUseCaseProvider,
      Provider<ClearHealthShopCartUseCase> clearCartUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSelectedHomeServiceSlotTimeUseCaseProvider = getSelectedHomeServiceSlotTimeUseCaseProvider;
    this.paymentOptionsUseCaseProvider = paymentOptionsUseCaseProvider;
    this.checkoutLabTestCartUseCaseProvider = checkoutLabTestCartUseCaseProvider;
    this.getLabOrderDetailsUseCaseProvider = getLabOrderDetailsUseCaseProvider;
    this.checkoutPaymentUseCaseProvider = checkoutPaymentUseCaseProvider;
    this.payAtClinicUseCaseProvider = payAtClinicUseCaseProvider;
    this.changePaymentUseCaseProvider = changePaymentUseCaseProvider;
    this.clearAllCartUseCaseProvider = clearAllCartUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
  }

  @Override
  public PaymentOptionsViewModel get() {
    // Each call reads all ten providers in constructor order and returns a brand-new ViewModel.
    // The factory holds no ViewModel, so repeated calls never return the same object.
    return newInstance(savedStateHandleProvider.get(), getSelectedHomeServiceSlotTimeUseCaseProvider.get(), paymentOptionsUseCaseProvider.get(), checkoutLabTestCartUseCaseProvider.get(), getLabOrderDetailsUseCaseProvider.get(), checkoutPaymentUseCaseProvider.get(), payAtClinicUseCaseProvider.get(), changePaymentUseCaseProvider.get(), clearAllCartUseCaseProvider.get(), clearCartUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order and
   * performing no checks of its own.
   */
  public static PaymentOptionsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSelectedHomeServiceSlotTimeUseCase> getSelectedHomeServiceSlotTimeUseCaseProvider,
      Provider<GetPaymentOptionsUseCase> paymentOptionsUseCaseProvider,
      Provider<CheckoutCartUseCase> checkoutLabTestCartUseCaseProvider,
      Provider<GetOrderDetailsUseCase> getLabOrderDetailsUseCaseProvider,
      Provider<CheckoutPaymentUseCase> checkoutPaymentUseCaseProvider,
      Provider<PayAtClinicUseCase> payAtClinicUseCaseProvider,
      Provider<ChangePaymentUseCase> changePaymentUseCaseProvider,
      Provider<ClearCartUseCase> clearAllCartUseCaseProvider,
      Provider<ClearHealthShopCartUseCase> clearCartUseCaseProvider) {
    return new PaymentOptionsViewModel_Factory(savedStateHandleProvider, getSelectedHomeServiceSlotTimeUseCaseProvider, paymentOptionsUseCaseProvider, checkoutLabTestCartUseCaseProvider, getLabOrderDetailsUseCaseProvider, checkoutPaymentUseCaseProvider, payAtClinicUseCaseProvider, changePaymentUseCaseProvider, clearAllCartUseCaseProvider, clearCartUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready values and skips the providers. The parameters follow the
   * ViewModel constructor's order, so adding or reordering a dependency there means updating this
   * method, get(), create and the constructor together.
   */
  public static PaymentOptionsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSelectedHomeServiceSlotTimeUseCase getSelectedHomeServiceSlotTimeUseCase,
      GetPaymentOptionsUseCase paymentOptionsUseCase,
      CheckoutCartUseCase checkoutLabTestCartUseCase,
      GetOrderDetailsUseCase getLabOrderDetailsUseCase,
      CheckoutPaymentUseCase checkoutPaymentUseCase, PayAtClinicUseCase payAtClinicUseCase,
      ChangePaymentUseCase changePaymentUseCase, ClearCartUseCase clearAllCartUseCase,
      ClearHealthShopCartUseCase clearCartUseCase) {
    return new PaymentOptionsViewModel(savedStateHandle, getSelectedHomeServiceSlotTimeUseCase, paymentOptionsUseCase, checkoutLabTestCartUseCase, getLabOrderDetailsUseCase, checkoutPaymentUseCase, payAtClinicUseCase, changePaymentUseCase, clearAllCartUseCase, clearCartUseCase);
  }
}

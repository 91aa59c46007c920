/*
 * Builds SpecialOfferDetailViewModel instances for Dagger from nine providers, one per constructor
 * dependency. The providers are stored once, when the factory is built. Each get() then pulls a
 * value from every provider and hands the values to newInstance, which calls the view model
 * constructor with the parameters in a fixed order. The public constructor and create() build the
 * factory in the same way, and newInstance can be called on its own when the dependencies are
 * already resolved.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOfferDetailsUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferDetailViewModel_Factory implements Factory<SpecialOfferDetailViewModel> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved only when get() runs.
   * Whether a call yields a fresh or a shared object depends on how that provider is bound, not on
   * this class.
   */
  private final Provider<GetSpecialOfferDetailsUseCase> getSpecialOfferDetailsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the nine providers as given, with no null checks. A null provider only fails later,
   * with a NullPointerException, when get() dereferences it.
   */
  public SpecialOfferDetailViewModel_Factory(
      Provider<GetSpecialOfferDetailsUseCase> getSpecialOfferDetailsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSpecialOfferDetailsUseCaseProvider = getSpecialOfferDetailsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpecialOfferDetailViewModel get() {
    // Each get() calls every provider exactly once, in constructor parameter order, and returns a
    // new view model. Two calls therefore produce two view models, though they share a dependency
    // if its provider returns the same object each time.
    return newInstance(getSpecialOfferDetailsUseCaseProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), userCheckHelperProvider.get(), moEngageEventHandlerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor that passes the same nine providers through unchanged and
   * in the same order.
   */
  public static SpecialOfferDetailViewModel_Factory create(
      Provider<GetSpecialOfferDetailsUseCase> getSpecialOfferDetailsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpecialOfferDetailViewModel_Factory(getSpecialOfferDetailsUseCaseProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, userCheckHelperProvider, moEngageEventHandlerProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from dependencies that are already resolved, with no
   * provider involved. The arguments are forwarded in the order the SpecialOfferDetailViewModel
   * constructor declares them.
   */
  public static SpecialOfferDetailViewModel newInstance(
      GetSpecialOfferDetailsUseCase getSpecialOfferDetailsUseCase, GetCartUseCase getCartUseCase,
      AddCartUseCase addCartUseCase, DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase,
      CheckPatientIdUseCase checkPatientIdUseCase, UserCheckHelper userCheckHelper,
      EngageEventHandler moEngageEventHandler, SavedStateHandle savedStateHandle) {
    return new SpecialOfferDetailViewModel(getSpecialOfferDetailsUseCase, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, userCheckHelper, moEngageEventHandler, savedStateHandle);
  }
}

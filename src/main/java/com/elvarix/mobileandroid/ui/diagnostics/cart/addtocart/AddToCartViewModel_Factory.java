/*
 * Supplies AddToCartViewModel instances to Dagger by keeping one Provider for each of its eight
 * dependencies: cart, promo-code, login-check and loyalty use cases plus an EngageEventHandler.
 * Construction and create() only record the providers. When get() runs, it pulls a value from each
 * provider and forwards them to newInstance(), which invokes the view model constructor. Callers
 * that already hold the dependencies can call newInstance() directly and skip the providers.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart;

import com.elvarix.mobileandroid.domain.cart.usecase.ClearCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.RemovePromoCodeUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.SetPromoCodeUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddToCartViewModel_Factory implements Factory<AddToCartViewModel> {
  // Each field holds a Provider rather than a value, so its dependency is fetched when get() runs
  // instead of when the factory is constructed.
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ClearCartUseCase> clearCartUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider;

  private final Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  // Copies the providers into the final fields as given, without null checks, so a null provider
  // only surfaces as a NullPointerException on the first get().
  public AddToCartViewModel_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.clearCartUseCaseProvider = clearCartUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.setPromoCodeUseCaseProvider = setPromoCodeUseCaseProvider;
    this.removePromoCodeUseCaseProvider = removePromoCodeUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
  }

  @Override
  public AddToCartViewModel get() {
    // Provider calls run in constructor-parameter order, starting with getCartUseCaseProvider and
    // ending with loyaltyCalculatePointUseCaseProvider, so any work done while resolving happens
    // in that sequence. Because newInstance() always uses new, every call produces a separate
    // AddToCartViewModel; two calls give two objects even when the providers hand back the same
    // dependencies.
    return newInstance(getCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), clearCartUseCaseProvider.get(), moEngageEventHandlerProvider.get(), checkUserLoggedInUseCaseProvider.get(), setPromoCodeUseCaseProvider.get(), removePromoCodeUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
  }

  // Static equivalent of the constructor; it creates a new factory on each call rather than
  // reusing one.
  public static AddToCartViewModel_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ClearCartUseCase> clearCartUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<SetPromoCodeUseCase> setPromoCodeUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    return new AddToCartViewModel_Factory(getCartUseCaseProvider, deleteCartItemUseCaseProvider, clearCartUseCaseProvider, moEngageEventHandlerProvider, checkUserLoggedInUseCaseProvider, setPromoCodeUseCaseProvider, removePromoCodeUseCaseProvider, loyaltyCalculatePointUseCaseProvider);
  }

  // Constructs the view model from dependencies the caller has already resolved. The parameter
  // order must match the AddToCartViewModel constructor, and moEngageEventHandler is passed
  // fourth.
  public static AddToCartViewModel newInstance(GetCartUseCase getCartUseCase,
      DeleteCartItemUseCase deleteCartItemUseCase, ClearCartUseCase clearCartUseCase,
      EngageEventHandler moEngageEventHandler, CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      SetPromoCodeUseCase setPromoCodeUseCase, RemovePromoCodeUseCase removePromoCodeUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase) {
    return new AddToCartViewModel(getCartUseCase, deleteCartItemUseCase, clearCartUseCase, moEngageEventHandler, checkUserLoggedInUseCase, setPromoCodeUseCase, removePromoCodeUseCase, loyaltyCalculatePointUseCase);
  }
}

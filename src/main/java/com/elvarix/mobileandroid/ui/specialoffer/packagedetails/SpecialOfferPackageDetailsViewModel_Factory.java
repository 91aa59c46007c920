/*
 * Builds SpecialOfferPackageDetailsViewModel instances for Dagger from eight providers, one for
 * each constructor dependency. The providers are captured once, by the constructor or the static
 * create method, and held in final fields. Each call to get asks every provider for its value and
 * passes all eight to newInstance, which calls the view model constructor. The factory keeps no
 * other state, so whether two view models share a use case or helper depends only on how the bound
 * providers are scoped.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails;

import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOfferPackageDetailsUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferPackageDetailsViewModel_Factory implements Factory<SpecialOfferPackageDetailsViewModel> {
  /**
   * Supplies the use case that loads the package details. Like every provider here, it is queried
   * only inside get, so nothing is resolved until a view model is requested.
   */
  private final Provider<GetSpecialOfferPackageDetailsUseCase> getSpecialOfferPackageDetailsUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider fails
   * only later, when get dereferences it.
   */
  public SpecialOfferPackageDetailsViewModel_Factory(
      Provider<GetSpecialOfferPackageDetailsUseCase> getSpecialOfferPackageDetailsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider, Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.getSpecialOfferPackageDetailsUseCaseProvider = getSpecialOfferPackageDetailsUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  @Override
  public SpecialOfferPackageDetailsViewModel get() {
    // Fetches the eight dependencies left to right in constructor order and builds a new view
    // model on every call; this method keeps no reference to it and caches nothing.
    return newInstance(getSpecialOfferPackageDetailsUseCaseProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), userCheckHelperProvider.get(), moEngageEventHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory wrapping the
   * given providers.
   */
  public static SpecialOfferPackageDetailsViewModel_Factory create(
      Provider<GetSpecialOfferPackageDetailsUseCase> getSpecialOfferPackageDetailsUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider, Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new SpecialOfferPackageDetailsViewModel_Factory(getSpecialOfferPackageDetailsUseCaseProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, userCheckHelperProvider, moEngageEventHandlerProvider);
  }

  /**
   * Constructs the view model from ready instances and skips the providers. Because get delegates
   * here, both paths pass arguments in the order the view model constructor declares them.
   */
  public static SpecialOfferPackageDetailsViewModel newInstance(
      GetSpecialOfferPackageDetailsUseCase getSpecialOfferPackageDetailsUseCase,
      GetCartUseCase getCartUseCase, AddCartUseCase addCartUseCase,
      DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase,
      CheckPatientIdUseCase checkPatientIdUseCase, UserCheckHelper userCheckHelper,
      EngageEventHandler moEngageEventHandler) {
    return new SpecialOfferPackageDetailsViewModel(getSpecialOfferPackageDetailsUseCase, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, userCheckHelper, moEngageEventHandler);
  }
}

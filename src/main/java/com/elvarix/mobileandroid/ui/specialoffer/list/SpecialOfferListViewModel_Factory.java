/*
 * Builds SpecialOfferListViewModel instances for Dagger from three stored providers: cart, special
 * offers and user check helper. Each get() resolves all three and passes them to newInstance,
 * which calls the view model constructor. The public constructor and create() both build the
 * factory from the same three providers, and newInstance builds a view model without any
 * providers.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list;

import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.specialoffer.usecase.GetSpecialOffersUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferListViewModel_Factory implements Factory<SpecialOfferListViewModel> {
  /**
   * Like the other two fields, this holds a provider, so the cart use case is resolved afresh on
   * each get() and not when the factory is built.
   */
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<GetSpecialOffersUseCase> specialOffersUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Stores the three providers without checking them. A null provider shows up only as a
   * NullPointerException on the first get().
   */
  public SpecialOfferListViewModel_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetSpecialOffersUseCase> specialOffersUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.specialOffersUseCaseProvider = specialOffersUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public SpecialOfferListViewModel get() {
    // The providers are called in the order the constructor declares its parameters (cart, offers,
    // helper). Each call returns a distinct view model.
    return newInstance(getCartUseCaseProvider.get(), specialOffersUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static SpecialOfferListViewModel_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<GetSpecialOffersUseCase> specialOffersUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new SpecialOfferListViewModel_Factory(getCartUseCaseProvider, specialOffersUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies and forwards them unchanged to the
   * SpecialOfferListViewModel constructor.
   */
  public static SpecialOfferListViewModel newInstance(GetCartUseCase getCartUseCase,
      GetSpecialOffersUseCase specialOffersUseCase, UserCheckHelper userCheckHelper) {
    return new SpecialOfferListViewModel(getCartUseCase, specialOffersUseCase, userCheckHelper);
  }
}

/*
 * Builds HealthShopCartViewModel instances for Dagger from nine providers. Each get() call asks
 * every provider for a value. It passes eight of them to the view model constructor through
 * newInstance, then hands the AppsFlyerEventHandler to BaseHealthShopViewModel_MembersInjector.
 * That second step runs only after the constructor has returned. create wires the providers into a
 * new factory, while newInstance builds the object directly from dependencies that are already
 * resolved.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthShopCartViewModel_Factory implements Factory<HealthShopCartViewModel> {
  /**
   * Providers are stored instead of instances, so dependencies are resolved on each get() call and
   * not when the factory is built.
   */
  private final Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  private final Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider;

  private final Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider;

  private final Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider;

  private final Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a null provider fails with a
   * NullPointerException only when get() first calls it.
   */
  public HealthShopCartViewModel_Factory(
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getAllHealthShopCartItemsUseCaseProvider = getAllHealthShopCartItemsUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.getCartQuantityForItemUseCaseProvider = getCartQuantityForItemUseCaseProvider;
    this.addOrUpdateCartItemUseCaseProvider = addOrUpdateCartItemUseCaseProvider;
    this.calculateCartTotalUseCaseProvider = calculateCartTotalUseCaseProvider;
    this.getCartItemCountUseCaseProvider = getCartItemCountUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public HealthShopCartViewModel get() {
    // The argument order must match the HealthShopCartViewModel constructor exactly;
    // appsFlyerEventHandlerProvider is left out because that dependency is not a constructor
    // parameter.
    HealthShopCartViewModel instance = newInstance(getAllHealthShopCartItemsUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), getCartQuantityForItemUseCaseProvider.get(), addOrUpdateCartItemUseCaseProvider.get(), calculateCartTotalUseCaseProvider.get(), getCartItemCountUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), userCheckHelperProvider.get());
    // Runs after construction, so the event handler has not been supplied while the view model's
    // constructor is running.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point; it takes the same nine providers in the same order as the
   * constructor and returns a new factory on every call.
   */
  public static HealthShopCartViewModel_Factory create(
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopCartViewModel_Factory(getAllHealthShopCartItemsUseCaseProvider, removeCartItemUseCaseProvider, getCartQuantityForItemUseCaseProvider, addOrUpdateCartItemUseCaseProvider, calculateCartTotalUseCaseProvider, getCartItemCountUseCaseProvider, loyaltyCalculatePointUseCaseProvider, userCheckHelperProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Calls the constructor directly and, unlike get(), does not inject the AppsFlyerEventHandler,
   * so a caller using it alone must apply HealthShopCartViewModel_MembersInjector afterwards.
   */
  public static HealthShopCartViewModel newInstance(
      GetAllHealthShopCartItemsUseCase getAllHealthShopCartItemsUseCase,
      RemoveCartItemUseCase removeCartItemUseCase,
      GetCartQuantityForItemUseCase getCartQuantityForItemUseCase,
      AddOrUpdateCartItemUseCase addOrUpdateCartItemUseCase,
      CalculateCartTotalUseCase calculateCartTotalUseCase,
      GetCartItemCountUseCase getCartItemCountUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase, UserCheckHelper userCheckHelper) {
    return new HealthShopCartViewModel(getAllHealthShopCartItemsUseCase, removeCartItemUseCase, getCartQuantityForItemUseCase, addOrUpdateCartItemUseCase, calculateCartTotalUseCase, getCartItemCountUseCase, loyaltyCalculatePointUseCase, userCheckHelper);
  }
}

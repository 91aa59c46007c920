/*
 * Builds HealthShopViewModel instances from ten providers. Nine of them feed the constructor, and
 * the tenth, the event handler, is set as a field afterwards. create() and the constructor only
 * store providers, so no dependency is fetched until get() runs. Each get() asks every provider
 * for a value, constructs the view model through newInstance, and then sets the handler via
 * BaseHealthShopViewModel_MembersInjector before returning it. A view model returned by get()
 * therefore always has the handler field set.
 */
package com.elvarix.mobileandroid.ui.healthshop;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductCategoriesUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductsWithoutPrescriptionsUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthShopViewModel_Factory implements Factory<HealthShopViewModel> {
  private final Provider<GetProductsWithoutPrescriptionsUseCase> productUseCaseProvider;

  private final Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider;

  private final Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider;

  private final Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  private final Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider;

  private final Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider;

  private final Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * This provider is not passed to the constructor, and get() applies its value through member
   * injection once the object exists.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Only providers are stored here; nothing is resolved, so this factory can be wired up before
   * any of the dependencies can be built.
   */
  public HealthShopViewModel_Factory(
      Provider<GetProductsWithoutPrescriptionsUseCase> productUseCaseProvider,
      Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.getProductCategoriesUseCaseProvider = getProductCategoriesUseCaseProvider;
    this.getCartQuantityForItemUseCaseProvider = getCartQuantityForItemUseCaseProvider;
    this.addOrUpdateCartItemUseCaseProvider = addOrUpdateCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.calculateCartTotalUseCaseProvider = calculateCartTotalUseCaseProvider;
    this.getAllHealthShopCartItemsUseCaseProvider = getAllHealthShopCartItemsUseCaseProvider;
    this.getCartItemCountUseCaseProvider = getCartItemCountUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public HealthShopViewModel get() {
    // Providers are queried in constructor parameter order, and every call of get() requests fresh
    // values from all nine, so a new view model is built each time.
    HealthShopViewModel instance = newInstance(productUseCaseProvider.get(), getProductCategoriesUseCaseProvider.get(), getCartQuantityForItemUseCaseProvider.get(), addOrUpdateCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), calculateCartTotalUseCaseProvider.get(), getAllHealthShopCartItemsUseCaseProvider.get(), getCartItemCountUseCaseProvider.get(), userCheckHelperProvider.get());
    // This must run after construction because the handler is a field of the base class, not a
    // constructor argument, so code running inside the constructor cannot rely on it being set.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on each call, unlike the key factories, which hand out one shared
   * instance.
   */
  public static HealthShopViewModel_Factory create(
      Provider<GetProductsWithoutPrescriptionsUseCase> productUseCaseProvider,
      Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopViewModel_Factory(productUseCaseProvider, getProductCategoriesUseCaseProvider, getCartQuantityForItemUseCaseProvider, addOrUpdateCartItemUseCaseProvider, removeCartItemUseCaseProvider, calculateCartTotalUseCaseProvider, getAllHealthShopCartItemsUseCaseProvider, getCartItemCountUseCaseProvider, userCheckHelperProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Runs only the constructor, so an instance built here has no event handler until
   * injectAppsFlyerEventHandler or the members injector is applied to it.
   */
  public static HealthShopViewModel newInstance(
      GetProductsWithoutPrescriptionsUseCase productUseCase,
      GetProductCategoriesUseCase getProductCategoriesUseCase,
      GetCartQuantityForItemUseCase getCartQuantityForItemUseCase,
      AddOrUpdateCartItemUseCase addOrUpdateCartItemUseCase,
      RemoveCartItemUseCase removeCartItemUseCase,
      CalculateCartTotalUseCase calculateCartTotalUseCase,
      GetAllHealthShopCartItemsUseCase getAllHealthShopCartItemsUseCase,
      GetCartItemCountUseCase getCartItemCountUseCase, UserCheckHelper userCheckHelper) {
    return new HealthShopViewModel(productUseCase, getProductCategoriesUseCase, getCartQuantityForItemUseCase, addOrUpdateCartItemUseCase, removeCartItemUseCase, calculateCartTotalUseCase, getAllHealthShopCartItemsUseCase, getCartItemCountUseCase, userCheckHelper);
  }
}

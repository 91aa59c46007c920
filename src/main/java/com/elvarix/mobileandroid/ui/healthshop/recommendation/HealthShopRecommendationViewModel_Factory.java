/*
 * Assembles a HealthShopRecommendationViewModel from ten providers. Nine of them feed the view
 * model constructor, and the AppsFlyerEventHandler is assigned afterwards through
 * BaseHealthShopViewModel_MembersInjector. The providers are stored at construction and queried
 * only inside get(), so each call fetches its dependencies at that moment and returns a new view
 * model. The constructor and create() take the providers in the same positional order. newInstance
 * takes only the nine constructor arguments.
 */
package com.elvarix.mobileandroid.ui.healthshop.recommendation;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductDetailsByIdsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecommendedProductIdsUseCase;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthShopRecommendationViewModel_Factory implements Factory<HealthShopRecommendationViewModel> {
  /**
   * Fields hold providers, not instances, and follow the positional order of the constructor and
   * create() parameters.
   */
  private final Provider<GetRecommendedProductIdsUseCase> getRecommendedProductIdsUseCaseProvider;

  private final Provider<GetProductDetailsByIdsUseCase> getProductDetailsByIdsUseCaseProvider;

  private final Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider;

  private final Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  private final Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider;

  private final Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider;

  private final Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * This is the only provider not passed to the view model constructor; it feeds the member
   * injection in get() instead.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Only stores each provider without calling it, so constructing the factory triggers creation of
   * no dependency.
   */
  public HealthShopRecommendationViewModel_Factory(
      Provider<GetRecommendedProductIdsUseCase> getRecommendedProductIdsUseCaseProvider,
      Provider<GetProductDetailsByIdsUseCase> getProductDetailsByIdsUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getRecommendedProductIdsUseCaseProvider = getRecommendedProductIdsUseCaseProvider;
    this.getProductDetailsByIdsUseCaseProvider = getProductDetailsByIdsUseCaseProvider;
    this.getCartQuantityForItemUseCaseProvider = getCartQuantityForItemUseCaseProvider;
    this.addOrUpdateCartItemUseCaseProvider = addOrUpdateCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.calculateCartTotalUseCaseProvider = calculateCartTotalUseCaseProvider;
    this.getCartItemCountUseCaseProvider = getCartItemCountUseCaseProvider;
    this.getAllHealthShopCartItemsUseCaseProvider = getAllHealthShopCartItemsUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public HealthShopRecommendationViewModel get() {
    // The nine providers are called in argument order, from recommended product ids through the
    // user check helper, before the view model constructor runs.
    HealthShopRecommendationViewModel instance = newInstance(getRecommendedProductIdsUseCaseProvider.get(), getProductDetailsByIdsUseCaseProvider.get(), getCartQuantityForItemUseCaseProvider.get(), addOrUpdateCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), calculateCartTotalUseCaseProvider.get(), getCartItemCountUseCaseProvider.get(), getAllHealthShopCartItemsUseCaseProvider.get(), userCheckHelperProvider.get());
    // Injection happens only after construction, so the view model constructor cannot rely on the
    // AppsFlyer event handler being assigned yet.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    // The returned instance has both constructor and member injection done.
    return instance;
  }

  /**
   * Static equivalent of the constructor; callers must pass providers in the same order as the
   * fields.
   */
  public static HealthShopRecommendationViewModel_Factory create(
      Provider<GetRecommendedProductIdsUseCase> getRecommendedProductIdsUseCaseProvider,
      Provider<GetProductDetailsByIdsUseCase> getProductDetailsByIdsUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new HealthShopRecommendationViewModel_Factory(getRecommendedProductIdsUseCaseProvider, getProductDetailsByIdsUseCaseProvider, getCartQuantityForItemUseCaseProvider, addOrUpdateCartItemUseCaseProvider, removeCartItemUseCaseProvider, calculateCartTotalUseCaseProvider, getCartItemCountUseCaseProvider, getAllHealthShopCartItemsUseCaseProvider, userCheckHelperProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Builds the view model from constructor arguments only; a direct caller must inject the
   * AppsFlyer handler itself, for example through
   * HealthShopRecommendationViewModel_MembersInjector, since the injection in get() does not
   * happen here.
   */
  public static HealthShopRecommendationViewModel newInstance(
      GetRecommendedProductIdsUseCase getRecommendedProductIdsUseCase,
      GetProductDetailsByIdsUseCase getProductDetailsByIdsUseCase,
      GetCartQuantityForItemUseCase getCartQuantityForItemUseCase,
      AddOrUpdateCartItemUseCase addOrUpdateCartItemUseCase,
      RemoveCartItemUseCase removeCartItemUseCase,
      CalculateCartTotalUseCase calculateCartTotalUseCase,
      GetCartItemCountUseCase getCartItemCountUseCase,
      GetAllHealthShopCartItemsUseCase getAllHealthShopCartItemsUseCase, UserCheckHelper userCheckHelper) {
    return new HealthShopRecommendationViewModel(getRecommendedProductIdsUseCase, getProductDetailsByIdsUseCase, getCartQuantityForItemUseCase, addOrUpdateCartItemUseCase, removeCartItemUseCase, calculateCartTotalUseCase, getCartItemCountUseCase, getAllHealthShopCartItemsUseCase, userCheckHelper);
  }
}

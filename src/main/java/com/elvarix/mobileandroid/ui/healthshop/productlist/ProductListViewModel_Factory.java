/*
 * Builds ProductListViewModel instances for dependency injection. get() reads one value from each
 * of thirteen providers, covering saved state, product lookups, recent purchases, survey progress,
 * cart operations and the user check helper, and passes them positionally to the constructor
 * through newInstance. It then takes the fourteenth provider's AppsFlyerEventHandler and sets it
 * on the new instance through BaseHealthShopViewModel_MembersInjector. Providers are kept for the
 * factory's lifetime and queried again on every get() call, so each call returns a new view model.
 * create offers the same construction as a static method.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressesUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductDetailsByIdsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductsWithoutPrescriptionsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecentPurchaseProductsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecommendedProductIdsUseCase;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  /**
   * SavedStateHandle is the first constructor argument for this view model, so its provider is
   * listed first here and in every parameter list below.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Several provider fields are named differently from their types; this one holds the provider of
   * GetProductsWithoutPrescriptionsUseCase, and its position in the call to newInstance, not its
   * name, decides which constructor argument it becomes.
   */
  private final Provider<GetProductsWithoutPrescriptionsUseCase> productListUseCaseProvider;

  private final Provider<GetRecommendedProductIdsUseCase> recommendedUseCaseProvider;

  private final Provider<GetProductDetailsByIdsUseCase> getProductDetailsByIdsUseCaseProvider;

  private final Provider<GetRecentPurchaseProductsUseCase> recentPurchaseUseCaseProvider;

  private final Provider<GetHealthAssessmentSurveyProgressesUseCase> healthAssessmentSurveyProgressesUseCaseProvider;

  private final Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  private final Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider;

  private final Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider;

  private final Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider;

  private final Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * The only provider not forwarded to the constructor; get() uses it solely for member injection
   * after construction.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Stores all fourteen providers without calling any of them, so no use case is created until
   * get() runs.
   */
  public ProductListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductsWithoutPrescriptionsUseCase> productListUseCaseProvider,
      Provider<GetRecommendedProductIdsUseCase> recommendedUseCaseProvider,
      Provider<GetProductDetailsByIdsUseCase> getProductDetailsByIdsUseCaseProvider,
      Provider<GetRecentPurchaseProductsUseCase> recentPurchaseUseCaseProvider,
      Provider<GetHealthAssessmentSurveyProgressesUseCase> healthAssessmentSurveyProgressesUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.recommendedUseCaseProvider = recommendedUseCaseProvider;
    this.getProductDetailsByIdsUseCaseProvider = getProductDetailsByIdsUseCaseProvider;
    this.recentPurchaseUseCaseProvider = recentPurchaseUseCaseProvider;
    this.healthAssessmentSurveyProgressesUseCaseProvider = healthAssessmentSurveyProgressesUseCaseProvider;
    this.addOrUpdateCartItemUseCaseProvider = addOrUpdateCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.getAllHealthShopCartItemsUseCaseProvider = getAllHealthShopCartItemsUseCaseProvider;
    this.calculateCartTotalUseCaseProvider = calculateCartTotalUseCaseProvider;
    this.getCartQuantityForItemUseCaseProvider = getCartQuantityForItemUseCaseProvider;
    this.getCartItemCountUseCaseProvider = getCartItemCountUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  /**
   * Returns a fresh ProductListViewModel on each call; the factory keeps no reference to the
   * instances it builds.
   */
  @Override
  public ProductListViewModel get() {
    // Each provider is asked for one value per call, in the order written, and the list must
    // mirror ProductListViewModel's constructor signature position by position.
    ProductListViewModel instance = newInstance(savedStateHandleProvider.get(), productListUseCaseProvider.get(), recommendedUseCaseProvider.get(), getProductDetailsByIdsUseCaseProvider.get(), recentPurchaseUseCaseProvider.get(), healthAssessmentSurveyProgressesUseCaseProvider.get(), addOrUpdateCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), getAllHealthShopCartItemsUseCaseProvider.get(), calculateCartTotalUseCaseProvider.get(), getCartQuantityForItemUseCaseProvider.get(), getCartItemCountUseCaseProvider.get(), userCheckHelperProvider.get());
    // The handler is supplied only after the constructor has finished, so any work done while
    // ProductListViewModel is being constructed runs before the handler is set; this step cannot
    // move ahead of newInstance because the instance does not exist earlier.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, with the same fourteen providers in the same order.
   */
  public static ProductListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetProductsWithoutPrescriptionsUseCase> productListUseCaseProvider,
      Provider<GetRecommendedProductIdsUseCase> recommendedUseCaseProvider,
      Provider<GetProductDetailsByIdsUseCase> getProductDetailsByIdsUseCaseProvider,
      Provider<GetRecentPurchaseProductsUseCase> recentPurchaseUseCaseProvider,
      Provider<GetHealthAssessmentSurveyProgressesUseCase> healthAssessmentSurveyProgressesUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ProductListViewModel_Factory(savedStateHandleProvider, productListUseCaseProvider, recommendedUseCaseProvider, getProductDetailsByIdsUseCaseProvider, recentPurchaseUseCaseProvider, healthAssessmentSurveyProgressesUseCaseProvider, addOrUpdateCartItemUseCaseProvider, removeCartItemUseCaseProvider, getAllHealthShopCartItemsUseCaseProvider, calculateCartTotalUseCaseProvider, getCartQuantityForItemUseCaseProvider, getCartItemCountUseCaseProvider, userCheckHelperProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Constructs the view model from resolved dependencies and reads no provider. It performs no
   * member injection, so code that calls it directly has to supply the AppsFlyerEventHandler
   * itself, for instance with ProductListViewModel_MembersInjector.
   */
  public static ProductListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetProductsWithoutPrescriptionsUseCase productListUseCase,
      GetRecommendedProductIdsUseCase recommendedUseCase,
      GetProductDetailsByIdsUseCase getProductDetailsByIdsUseCase,
      GetRecentPurchaseProductsUseCase recentPurchaseUseCase,
      GetHealthAssessmentSurveyProgressesUseCase healthAssessmentSurveyProgressesUseCase,
      AddOrUpdateCartItemUseCase addOrUpdateCartItemUseCase,
      RemoveCartItemUseCase removeCartItemUseCase,
      GetAllHealthShopCartItemsUseCase getAllHealthShopCartItemsUseCase,
      CalculateCartTotalUseCase calculateCartTotalUseCase,
      GetCartQuantityForItemUseCase getCartQuantityForItemUseCase,
      GetCartItemCountUseCase getCartItemCountUseCase, UserCheckHelper userCheckHelper) {
    // Arguments are passed on in the order received. Because the thirteen parameter types are all
    // distinct, a mismatch with the constructor's order fails to compile, which keeps this method
    // and the constructor in step.
    return new ProductListViewModel(savedStateHandle, productListUseCase, recommendedUseCase, getProductDetailsByIdsUseCase, recentPurchaseUseCase, healthAssessmentSurveyProgressesUseCase, addOrUpdateCartItemUseCase, removeCartItemUseCase, getAllHealthShopCartItemsUseCase, calculateCartTotalUseCase, getCartQuantityForItemUseCase, getCartItemCountUseCase, userCheckHelper);
  }
}

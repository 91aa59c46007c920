/*
 * Builds ProductDetailViewModel instances for dependency injection in two stages. get() pulls one
 * value from each of ten providers and passes them positionally to the view model's constructor
 * through newInstance. It then hands the eleventh value, the AppsFlyerEventHandler, to
 * BaseHealthShopViewModel_MembersInjector, so the handler is set on the instance only after
 * construction. The providers are stored once and read again on every get() call, so each call
 * yields a new view model wired to whatever the providers return at that moment. create is the
 * static entry point that wraps a set of providers in a factory.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.AddOrUpdateCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.CalculateCartTotalUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetAllHealthShopCartItemsUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartItemCountUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.GetCartQuantityForItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.cart.usecase.RemoveCartItemUseCase;
import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductByIdUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * Every field holds a Provider rather than a resolved value, so nothing is looked up when the
   * factory is built; values are requested only inside get().
   */
  private final Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider;

  private final Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider;

  private final Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider;

  private final Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider;

  private final Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider;

  private final Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the other ten providers, this one never reaches the constructor; get() uses it only for
   * the member injection step after the instance exists.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory creates no use
   * case or helper.
   */
  public ProductDetailViewModel_Factory(
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getProductByIdUseCaseProvider = getProductByIdUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.getCartQuantityForItemUseCaseProvider = getCartQuantityForItemUseCaseProvider;
    this.addOrUpdateCartItemUseCaseProvider = addOrUpdateCartItemUseCaseProvider;
    this.removeCartItemUseCaseProvider = removeCartItemUseCaseProvider;
    this.getCartItemCountUseCaseProvider = getCartItemCountUseCaseProvider;
    this.calculateCartTotalUseCaseProvider = calculateCartTotalUseCaseProvider;
    this.getAllHealthShopCartItemsUseCaseProvider = getAllHealthShopCartItemsUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Providers are read left to right in exactly this order, each one once per view model, and
    // the resulting objects go to newInstance in the same positions as its parameters.
    ProductDetailViewModel instance = newInstance(getProductByIdUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), getCartQuantityForItemUseCaseProvider.get(), addOrUpdateCartItemUseCaseProvider.get(), removeCartItemUseCaseProvider.get(), getCartItemCountUseCaseProvider.get(), calculateCartTotalUseCaseProvider.get(), getAllHealthShopCartItemsUseCaseProvider.get(), userCheckHelperProvider.get(), savedStateHandleProvider.get());
    // Runs after the constructor returns, so any code executed while ProductDetailViewModel is
    // being constructed runs before the handler is supplied; this step cannot move ahead of
    // newInstance because the instance does not exist until then.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<GetProductByIdUseCase> getProductByIdUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<GetCartQuantityForItemUseCase> getCartQuantityForItemUseCaseProvider,
      Provider<AddOrUpdateCartItemUseCase> addOrUpdateCartItemUseCaseProvider,
      Provider<RemoveCartItemUseCase> removeCartItemUseCaseProvider,
      Provider<GetCartItemCountUseCase> getCartItemCountUseCaseProvider,
      Provider<CalculateCartTotalUseCase> calculateCartTotalUseCaseProvider,
      Provider<GetAllHealthShopCartItemsUseCase> getAllHealthShopCartItemsUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ProductDetailViewModel_Factory(getProductByIdUseCaseProvider, loyaltyCalculatePointUseCaseProvider, getCartQuantityForItemUseCaseProvider, addOrUpdateCartItemUseCaseProvider, removeCartItemUseCaseProvider, getCartItemCountUseCaseProvider, calculateCartTotalUseCaseProvider, getAllHealthShopCartItemsUseCaseProvider, userCheckHelperProvider, savedStateHandleProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Builds a view model from already resolved dependencies without touching any provider. It
   * performs no member injection, so a caller using it directly must also supply the
   * AppsFlyerEventHandler, for example through ProductDetailViewModel_MembersInjector.
   */
  public static ProductDetailViewModel newInstance(GetProductByIdUseCase getProductByIdUseCase,
      GetLoyaltyCalculatePointUseCase getLoyaltyCalculatePointUseCase,
      GetCartQuantityForItemUseCase getCartQuantityForItemUseCase,
      AddOrUpdateCartItemUseCase addOrUpdateCartItemUseCase,
      RemoveCartItemUseCase removeCartItemUseCase,
      GetCartItemCountUseCase getCartItemCountUseCase,
      CalculateCartTotalUseCase calculateCartTotalUseCase,
      GetAllHealthShopCartItemsUseCase getAllHealthShopCartItemsUseCase,
      UserCheckHelper userCheckHelper, SavedStateHandle savedStateHandle) {
    // The argument order follows ProductDetailViewModel's constructor signature, with
    // SavedStateHandle last here.
    return new ProductDetailViewModel(getProductByIdUseCase, getLoyaltyCalculatePointUseCase, getCartQuantityForItemUseCase, addOrUpdateCartItemUseCase, removeCartItemUseCase, getCartItemCountUseCase, calculateCartTotalUseCase, getAllHealthShopCartItemsUseCase, userCheckHelper, savedStateHandle);
  }
}

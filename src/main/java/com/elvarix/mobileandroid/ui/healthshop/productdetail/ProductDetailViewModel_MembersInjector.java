/*
 * Injects the AppsFlyerEventHandler into an already constructed ProductDetailViewModel by
 * delegating to BaseHealthShopViewModel_MembersInjector, so the handler is set through the base
 * class's injection point.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailViewModel_MembersInjector implements MembersInjector<ProductDetailViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ProductDetailViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  public static MembersInjector<ProductDetailViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ProductDetailViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(ProductDetailViewModel instance) {
    // A value is requested from the provider on each call, so injecting the same instance twice
    // may set a different handler depending on how the provider is scoped.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }
}

/*
 * Sets the AppsFlyerEventHandler on an existing ProductListViewModel by delegating to
 * BaseHealthShopViewModel_MembersInjector, so the handler is set through the base class's
 * injection point.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.ui.healthshop.BaseHealthShopViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListViewModel_MembersInjector implements MembersInjector<ProductListViewModel> {
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ProductListViewModel_MembersInjector(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  /**
   * Returns the injector as its MembersInjector interface type; the injector holds only this one
   * provider.
   */
  public static MembersInjector<ProductListViewModel> create(
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ProductListViewModel_MembersInjector(appsFlyerEventHandlerProvider);
  }

  @Override
  public void injectMembers(ProductListViewModel instance) {
    // The provider is queried on every call, so repeated injection may supply a different handler
    // depending on how the provider is scoped.
    BaseHealthShopViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
  }
}

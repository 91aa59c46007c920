/*
 * Builds a RecentPurchaseViewModel by taking one GetRecentPurchaseProductsUseCase from the stored
 * provider each time get() is called, so every call returns a new view model.
 */
package com.elvarix.mobileandroid.ui.healthshop.recentpurchase;

import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetRecentPurchaseProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentPurchaseViewModel_Factory implements Factory<RecentPurchaseViewModel> {
  private final Provider<GetRecentPurchaseProductsUseCase> getRecentPurchaseProductsUseCaseProvider;

  public RecentPurchaseViewModel_Factory(
      Provider<GetRecentPurchaseProductsUseCase> getRecentPurchaseProductsUseCaseProvider) {
    this.getRecentPurchaseProductsUseCaseProvider = getRecentPurchaseProductsUseCaseProvider;
  }

  @Override
  public RecentPurchaseViewModel get() {
    // The use case is fetched here rather than in the constructor, so building the factory creates
    // no dependencies; each view model gets whatever the provider supplies at call time.
    return newInstance(getRecentPurchaseProductsUseCaseProvider.get());
  }

  public static RecentPurchaseViewModel_Factory create(
      Provider<GetRecentPurchaseProductsUseCase> getRecentPurchaseProductsUseCaseProvider) {
    return new RecentPurchaseViewModel_Factory(getRecentPurchaseProductsUseCaseProvider);
  }

  /**
   * Skips the provider for callers that already hold a use case.
   */
  public static RecentPurchaseViewModel newInstance(
      GetRecentPurchaseProductsUseCase getRecentPurchaseProductsUseCase) {
    return new RecentPurchaseViewModel(getRecentPurchaseProductsUseCase);
  }
}

/*
 * Builds CategoryViewModel instances for Dagger from a single provider of
 * GetProductCategoriesUseCase, which get() resolves on each call and passes to the constructor.
 */
package com.elvarix.mobileandroid.ui.healthshop.category;

import com.elvarix.mobileandroid.domain.healthshop.products.usecase.GetProductCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider;

  public CategoryViewModel_Factory(
      Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider) {
    this.getProductCategoriesUseCaseProvider = getProductCategoriesUseCaseProvider;
  }

  @Override
  public CategoryViewModel get() {
    // No member injection follows construction here, so get() and newInstance return equally
    // complete objects.
    return newInstance(getProductCategoriesUseCaseProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<GetProductCategoriesUseCase> getProductCategoriesUseCaseProvider) {
    return new CategoryViewModel_Factory(getProductCategoriesUseCaseProvider);
  }

  /**
   * Lets callers that already hold a resolved use case skip the provider entirely.
   */
  public static CategoryViewModel newInstance(GetProductCategoriesUseCase getProductCategoriesUseCase) {
    return new CategoryViewModel(getProductCategoriesUseCase);
  }
}

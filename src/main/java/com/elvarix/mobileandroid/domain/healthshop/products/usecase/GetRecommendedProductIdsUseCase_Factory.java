/*
 * Builds GetRecommendedProductIdsUseCase objects for Dagger. get() fetches a ProductRepository,
 * passes it to the constructor through newInstance, and then attaches an ElvarixHandleException
 * via FlowUseCase_MembersInjector. The factory holds no state beyond its two providers, so one
 * factory can serve many get() calls, each yielding a new object.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendedProductIdsUseCase_Factory implements Factory<GetRecommendedProductIdsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecommendedProductIdsUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetRecommendedProductIdsUseCase get() {
    // The use case exists before its handler is set, so code in its constructor runs before the
    // handler is available.
    GetRecommendedProductIdsUseCase instance = newInstance(productRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetRecommendedProductIdsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecommendedProductIdsUseCase_Factory(productRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so callers can construct with a known repository and no providers; member injection is
   * then theirs to do.
   */
  public static GetRecommendedProductIdsUseCase newInstance(ProductRepository productRepository) {
    return new GetRecommendedProductIdsUseCase(productRepository);
  }
}

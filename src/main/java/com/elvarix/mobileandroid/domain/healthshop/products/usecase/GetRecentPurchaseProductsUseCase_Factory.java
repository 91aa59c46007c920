/*
 * Builds GetRecentPurchaseProductsUseCase objects for Dagger. get() reads a ProductRepository from
 * its provider, constructs the use case through newInstance, and passes an ElvarixHandleException
 * from the second provider to FlowUseCase_MembersInjector. create and the constructor only keep
 * the providers; the lookups happen inside get(), once per provider per call.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecentPurchaseProductsUseCase_Factory implements Factory<GetRecentPurchaseProductsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecentPurchaseProductsUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetRecentPurchaseProductsUseCase get() {
    // Each call creates a separate use case object, so callers wanting one shared instance must
    // keep the result.
    GetRecentPurchaseProductsUseCase instance = newInstance(productRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetRecentPurchaseProductsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecentPurchaseProductsUseCase_Factory(productRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only constructs; the handler is added afterwards by get() or by a members injector.
   */
  public static GetRecentPurchaseProductsUseCase newInstance(
      ProductRepository productRepository) {
    return new GetRecentPurchaseProductsUseCase(productRepository);
  }
}

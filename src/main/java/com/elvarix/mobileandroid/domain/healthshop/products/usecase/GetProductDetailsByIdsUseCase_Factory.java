/*
 * Builds GetProductDetailsByIdsUseCase objects for Dagger. get() takes a ProductRepository from
 * its provider, constructs the use case through newInstance, and then sets its
 * ElvarixHandleException with FlowUseCase_MembersInjector. Construction comes first, so the
 * injected handler is not yet present while the constructor runs.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDetailsByIdsUseCase_Factory implements Factory<GetProductDetailsByIdsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductDetailsByIdsUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetProductDetailsByIdsUseCase get() {
    // A new object is created on each get(), while the repository itself may be shared, depending
    // on its binding.
    GetProductDetailsByIdsUseCase instance = newInstance(productRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetProductDetailsByIdsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductDetailsByIdsUseCase_Factory(productRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor only, so a caller using this directly must apply the handler injection itself or
   * the object is left without it.
   */
  public static GetProductDetailsByIdsUseCase newInstance(ProductRepository productRepository) {
    return new GetProductDetailsByIdsUseCase(productRepository);
  }
}

/*
 * Builds GetProductsWithoutPrescriptionsUseCase objects for Dagger. get() fetches a
 * ProductRepository, constructs the use case through newInstance, and then attaches an
 * ElvarixHandleException through FlowUseCase_MembersInjector. The two providers are stored at
 * creation and read only when get() is called, once each per call.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductsWithoutPrescriptionsUseCase_Factory implements Factory<GetProductsWithoutPrescriptionsUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductsWithoutPrescriptionsUseCase_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetProductsWithoutPrescriptionsUseCase get() {
    // Constructor injection has to come before member injection, because the handler is set on the
    // finished object.
    GetProductsWithoutPrescriptionsUseCase instance = newInstance(productRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetProductsWithoutPrescriptionsUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductsWithoutPrescriptionsUseCase_Factory(productRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips the handler step, so the returned object has only its repository until a members
   * injector is applied.
   */
  public static GetProductsWithoutPrescriptionsUseCase newInstance(
      ProductRepository productRepository) {
    return new GetProductsWithoutPrescriptionsUseCase(productRepository);
  }
}

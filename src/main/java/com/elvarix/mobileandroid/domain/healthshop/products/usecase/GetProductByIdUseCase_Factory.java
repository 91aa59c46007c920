/*
 * Builds GetProductByIdUseCase objects for Dagger. get() pulls a ProductRepository from its
 * provider and passes it to the constructor through newInstance. It then hands an
 * ElvarixHandleException from the second provider to CoroutineUseCase_MembersInjector, so the
 * handler reaches the object only after its constructor has returned.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductByIdUseCase_Factory implements Factory<GetProductByIdUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductByIdUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetProductByIdUseCase get() {
    // Each call goes through newInstance, which uses new, so every get() yields a separate use
    // case object even if the providers hand back shared dependencies.
    GetProductByIdUseCase instance = newInstance(productRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetProductByIdUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductByIdUseCase_Factory(productRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs only the constructor, so an object made here has no handler until
   * injectElvarixHandleException is applied to it.
   */
  public static GetProductByIdUseCase newInstance(ProductRepository productRepository) {
    return new GetProductByIdUseCase(productRepository);
  }
}

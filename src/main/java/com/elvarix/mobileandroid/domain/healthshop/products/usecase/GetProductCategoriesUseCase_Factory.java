/*
 * Builds GetProductCategoriesUseCase objects for Dagger from three providers. get() fetches a
 * ProductRepository and a CoroutineDispatcher and passes them, in that order, to the constructor
 * through newInstance. It then gives the new object an ElvarixHandleException via
 * FlowUseCase_MembersInjector, only after the constructor has returned.
 */
package com.elvarix.mobileandroid.domain.healthshop.products.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetProductCategoriesUseCase_Factory implements Factory<GetProductCategoriesUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Becomes the constructor's second argument; nothing here picks a dispatcher, so the one bound
   * for this provider is used as is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetProductCategoriesUseCase_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetProductCategoriesUseCase get() {
    // Both constructor dependencies are fetched from their providers on every call, and each call
    // creates a new use case.
    GetProductCategoriesUseCase instance = newInstance(productRepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; none of them is queried until get() runs.
   */
  public static GetProductCategoriesUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetProductCategoriesUseCase_Factory(productRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  public static GetProductCategoriesUseCase newInstance(ProductRepository productRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetProductCategoriesUseCase(productRepository, ioDispatcher);
  }
}

/*
 * Produces GetHealthShopOrderDetailByIDUseCase objects for Dagger. The repository provider feeds
 * the constructor, and the ElvarixHandleException provider feeds a member injection step that runs
 * on the finished object. Both providers are kept as given and are only asked for values inside
 * get().
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GetHealthShopOrderDetailByIDUseCase}
 */
public final class GetHealthShopOrderDetailByIDUseCase_Factory implements Factory<GetHealthShopOrderDetailByIDUseCase> {
  private final Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthShopOrderDetailByIDUseCase_Factory(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopOrderRepositoryProvider = healthShopOrderRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthShopOrderDetailByIDUseCase get() {
    // The repository is resolved here rather than in the constructor, so a failure in its binding
    // surfaces at the first get() call and not when the factory is created.
    GetHealthShopOrderDetailByIDUseCase instance = newInstance(healthShopOrderRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthShopOrderDetailByIDUseCase_Factory create(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthShopOrderDetailByIDUseCase_Factory(healthShopOrderRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object from a repository the caller supplies; no member injection happens on this
   * path.
   */
  public static GetHealthShopOrderDetailByIDUseCase newInstance(
      HealthShopOrderRepository healthShopOrderRepository) {
    return new GetHealthShopOrderDetailByIDUseCase(healthShopOrderRepository);
  }
}

/*
 * Creates GetAllHealthShopOrdersUseCase instances for Dagger. get() resolves the
 * HealthShopOrderRepository provider and passes the repository to the constructor through
 * newInstance. It then hands the new object, together with an ElvarixHandleException, to the
 * shared CoroutineUseCase member injector. Nothing is resolved when the factory itself is built.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GetAllHealthShopOrdersUseCase}
 */
public final class GetAllHealthShopOrdersUseCase_Factory implements Factory<GetAllHealthShopOrdersUseCase> {
  private final Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetAllHealthShopOrdersUseCase_Factory(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopOrderRepositoryProvider = healthShopOrderRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetAllHealthShopOrdersUseCase get() {
    // Each get() call resolves both providers again and returns a new use case; whether the
    // repository and handler are shared between calls depends on how those providers were bound.
    GetAllHealthShopOrdersUseCase instance = newInstance(healthShopOrderRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetAllHealthShopOrdersUseCase_Factory create(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetAllHealthShopOrdersUseCase_Factory(healthShopOrderRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls the constructor only; the ElvarixHandleException member is set by get(), not here.
   */
  public static GetAllHealthShopOrdersUseCase newInstance(
      HealthShopOrderRepository healthShopOrderRepository) {
    return new GetAllHealthShopOrdersUseCase(healthShopOrderRepository);
  }
}

/*
 * Supplies PaymentPendingHealthShopOrdersUseCase objects to Dagger. Each get() call resolves the
 * HealthShopOrderRepository provider and constructs a new use case through newInstance. It then
 * resolves the ElvarixHandleException provider and injects the handler into that object before
 * returning it. The constructor and create() only store the providers, and create() returns a new
 * factory each time it is called.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link PaymentPendingHealthShopOrdersUseCase}
 */
public final class PaymentPendingHealthShopOrdersUseCase_Factory implements Factory<PaymentPendingHealthShopOrdersUseCase> {
  private final Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public PaymentPendingHealthShopOrdersUseCase_Factory(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthShopOrderRepositoryProvider = healthShopOrderRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public PaymentPendingHealthShopOrdersUseCase get() {
    PaymentPendingHealthShopOrdersUseCase instance = newInstance(healthShopOrderRepositoryProvider.get());
    // This must run after newInstance because it writes into the object just created; without it,
    // get() would return a use case whose handler member this factory never set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static PaymentPendingHealthShopOrdersUseCase_Factory create(
      Provider<HealthShopOrderRepository> healthShopOrderRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new PaymentPendingHealthShopOrdersUseCase_Factory(healthShopOrderRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls the constructor only, without member injection.
   */
  public static PaymentPendingHealthShopOrdersUseCase newInstance(
      HealthShopOrderRepository healthShopOrderRepository) {
    return new PaymentPendingHealthShopOrdersUseCase(healthShopOrderRepository);
  }
}

/*
 * Creates RescheduleOrderUseCase objects: get() passes an OrdersRepository from its provider to
 * the constructor via newInstance, then injects an ElvarixHandleException through
 * FlowUseCase_MembersInjector and returns the result. The handler step depends on the object
 * existing, so the two steps cannot be swapped. create() only wraps the constructor.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleOrderUseCase_Factory implements Factory<RescheduleOrderUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RescheduleOrderUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RescheduleOrderUseCase get() {
    // Each get() call constructs a new RescheduleOrderUseCase with a repository fetched at that
    // moment.
    RescheduleOrderUseCase instance = newInstance(ordersRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RescheduleOrderUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RescheduleOrderUseCase_Factory(ordersRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs the constructor step alone, so no handler is injected here.
   */
  public static RescheduleOrderUseCase newInstance(OrdersRepository ordersRepository) {
    return new RescheduleOrderUseCase(ordersRepository);
  }
}

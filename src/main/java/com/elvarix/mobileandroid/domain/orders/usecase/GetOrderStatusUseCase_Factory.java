/*
 * Supplies GetOrderStatusUseCase objects: get() requests an OrdersRepository, constructs the use
 * case with it via newInstance, then injects an ElvarixHandleException through
 * FlowUseCase_MembersInjector before returning. The order is fixed because the handler is applied
 * to a live instance, not passed to the constructor. create() is a static shorthand for the
 * constructor.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderStatusUseCase_Factory implements Factory<GetOrderStatusUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrderStatusUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrderStatusUseCase get() {
    // Nothing is cached here, so every get() call produces a fresh GetOrderStatusUseCase.
    GetOrderStatusUseCase instance = newInstance(ordersRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrderStatusUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrderStatusUseCase_Factory(ordersRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs only construction, so a caller using it directly receives an object with no handler
   * injected by this method.
   */
  public static GetOrderStatusUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetOrderStatusUseCase(ordersRepository);
  }
}

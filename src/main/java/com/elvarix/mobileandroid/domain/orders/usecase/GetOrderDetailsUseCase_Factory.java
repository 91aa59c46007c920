/*
 * Builds GetOrderDetailsUseCase objects in two steps: get() takes an OrdersRepository from its
 * provider and passes it to the constructor through newInstance, then sets the
 * ElvarixHandleException member via the shared FlowUseCase_MembersInjector helper. The handler is
 * not a constructor argument, so it can only be applied once the object exists.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetailsUseCase_Factory implements Factory<GetOrderDetailsUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrderDetailsUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrderDetailsUseCase get() {
    // Each call constructs a new use case, and both providers are queried on every call, so
    // whether repositories or handlers are shared depends on the providers themselves.
    GetOrderDetailsUseCase instance = newInstance(ordersRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrderDetailsUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrderDetailsUseCase_Factory(ordersRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs only the constructor step, so the returned object has no handler set by this method.
   */
  public static GetOrderDetailsUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetOrderDetailsUseCase(ordersRepository);
  }
}

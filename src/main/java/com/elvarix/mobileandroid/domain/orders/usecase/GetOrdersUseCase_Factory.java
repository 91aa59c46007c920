/*
 * Creates GetOrdersUseCase objects: get() builds one from an OrdersRepository supplied by its
 * provider, then applies an ElvarixHandleException via FlowUseCase_MembersInjector and returns it.
 * create() and the public constructor only store the two providers, and nothing is fetched until
 * get() runs.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    // A new GetOrdersUseCase is constructed on every call, with the repository taken from the
    // provider each time.
    GetOrdersUseCase instance = newInstance(ordersRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrdersUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersUseCase_Factory(ordersRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs the use case without injecting the handler, which get() applies separately.
   */
  public static GetOrdersUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetOrdersUseCase(ordersRepository);
  }
}

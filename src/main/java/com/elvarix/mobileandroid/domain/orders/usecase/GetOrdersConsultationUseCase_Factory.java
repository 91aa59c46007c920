/*
 * Produces GetOrdersConsultationUseCase objects by taking an OrdersRepository from
 * ordersRepositoryProvider for the constructor, then setting an ElvarixHandleException through the
 * FlowUseCase_MembersInjector helper. Both providers are kept for the factory's lifetime and read
 * afresh on every get(), so each call yields a new use case paired with whatever objects the
 * providers return at that moment.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrdersConsultationUseCase_Factory implements Factory<GetOrdersConsultationUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersConsultationUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrdersConsultationUseCase get() {
    GetOrdersConsultationUseCase instance = newInstance(ordersRepositoryProvider.get());
    // This step must follow construction, because the handler is set on the instance rather than
    // passed to its constructor.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrdersConsultationUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersConsultationUseCase_Factory(ordersRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Does only the constructor step, leaving handler injection to get() or to a members injector.
   */
  public static GetOrdersConsultationUseCase newInstance(
      OrdersRepository ordersRepository) {
    return new GetOrdersConsultationUseCase(ordersRepository);
  }
}

/*
 * Builds GetTrackingAgentStatusUseCase objects for injection. get() requests an OrdersRepository,
 * constructs the use case with it through newInstance, and then sets an ElvarixHandleException
 * with the FlowUseCase_MembersInjector helper before returning it. Construction has to come first
 * because the handler is applied to an existing object rather than given to the constructor.
 */
package com.elvarix.mobileandroid.domain.orders.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orders.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackingAgentStatusUseCase_Factory implements Factory<GetTrackingAgentStatusUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTrackingAgentStatusUseCase_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTrackingAgentStatusUseCase get() {
    // Each call returns a separate instance, and whether instances share a repository is decided
    // by ordersRepositoryProvider, not here.
    GetTrackingAgentStatusUseCase instance = newInstance(ordersRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTrackingAgentStatusUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTrackingAgentStatusUseCase_Factory(ordersRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only constructs the use case, so the returned object has not had its handler set by this call.
   */
  public static GetTrackingAgentStatusUseCase newInstance(OrdersRepository ordersRepository) {
    return new GetTrackingAgentStatusUseCase(ordersRepository);
  }
}

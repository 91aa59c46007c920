/*
 * Builds GetOrdersLabTestUseCase objects for Dagger: get() pulls a repository and a coroutine
 * dispatcher and constructs the use case through newInstance. It then sets the
 * ElvarixHandleException using FlowUseCase_MembersInjector rather than the CoroutineUseCase
 * injector used by the sibling factories. The providers are fixed per factory and shared across
 * calls. Every call gets fresh values and a fresh object.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOrdersLabTestUseCase_Factory implements Factory<GetOrdersLabTestUseCase> {
  private final Provider<OrdersV2Repository> ordersV2RepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersLabTestUseCase_Factory(
      Provider<OrdersV2Repository> ordersV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersV2RepositoryProvider = ordersV2RepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrdersLabTestUseCase get() {
    // Construction has to precede injection, since the handler is set on the returned object and
    // not passed to the constructor.
    GetOrdersLabTestUseCase instance = newInstance(ordersV2RepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrdersLabTestUseCase_Factory create(
      Provider<OrdersV2Repository> ordersV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersLabTestUseCase_Factory(ordersV2RepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves out the handler, so only get() yields a fully injected instance.
   */
  public static GetOrdersLabTestUseCase newInstance(OrdersV2Repository ordersV2Repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetOrdersLabTestUseCase(ordersV2Repository, ioDispatcher);
  }
}

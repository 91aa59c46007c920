/*
 * Builds GetOrdersConsultationUseCase objects for Dagger in two steps: get() pulls a repository
 * and a coroutine dispatcher from their providers and passes them to the constructor through
 * newInstance, then sets an ElvarixHandleException on the new object through
 * CoroutineUseCase_MembersInjector. The three providers are fixed at construction and shared by
 * every get() call. Nothing is cached, so each call asks every provider again and returns a fresh
 * use case.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOrdersConsultationUseCase_Factory implements Factory<GetOrdersConsultationUseCase> {
  private final Provider<OrdersV2Repository> ordersV2RepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersConsultationUseCase_Factory(
      Provider<OrdersV2Repository> ordersV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersV2RepositoryProvider = ordersV2RepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrdersConsultationUseCase get() {
    // The object must exist before the handler can be injected into it, which is why construction
    // comes first and injection second.
    GetOrdersConsultationUseCase instance = newInstance(ordersV2RepositoryProvider.get(), ioDispatcherProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrdersConsultationUseCase_Factory create(
      Provider<OrdersV2Repository> ordersV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersConsultationUseCase_Factory(ordersV2RepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes only the constructor arguments, so a caller that uses this instead of get() receives an
   * instance with no handler set.
   */
  public static GetOrdersConsultationUseCase newInstance(OrdersV2Repository ordersV2Repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetOrdersConsultationUseCase(ordersV2Repository, ioDispatcher);
  }
}

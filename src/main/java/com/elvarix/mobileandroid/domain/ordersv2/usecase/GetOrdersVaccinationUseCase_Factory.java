/*
 * Builds GetOrdersVaccinationUseCase objects for Dagger: get() obtains a repository and a
 * coroutine dispatcher, constructs the use case with them through newInstance, and then sets an
 * ElvarixHandleException via CoroutineUseCase_MembersInjector. The providers are assigned once and
 * reused by every call. The values are pulled anew each time, so each get() returns a distinct,
 * fully injected object.
 */
package com.elvarix.mobileandroid.domain.ordersv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOrdersVaccinationUseCase_Factory implements Factory<GetOrdersVaccinationUseCase> {
  private final Provider<OrdersV2Repository> ordersV2RepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetOrdersVaccinationUseCase_Factory(
      Provider<OrdersV2Repository> ordersV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.ordersV2RepositoryProvider = ordersV2RepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetOrdersVaccinationUseCase get() {
    // The handler is injected after construction because the constructor does not take it;
    // reversing the order would leave nothing to inject into.
    GetOrdersVaccinationUseCase instance = newInstance(ordersV2RepositoryProvider.get(), ioDispatcherProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetOrdersVaccinationUseCase_Factory create(
      Provider<OrdersV2Repository> ordersV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetOrdersVaccinationUseCase_Factory(ordersV2RepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object without the handler; calling this directly instead of get() leaves the
   * injection step to the caller.
   */
  public static GetOrdersVaccinationUseCase newInstance(OrdersV2Repository ordersV2Repository,
      CoroutineDispatcher ioDispatcher) {
    return new GetOrdersVaccinationUseCase(ordersV2Repository, ioDispatcher);
  }
}

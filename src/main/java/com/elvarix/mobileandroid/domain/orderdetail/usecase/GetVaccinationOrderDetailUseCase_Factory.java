/*
 * Builds GetVaccinationOrderDetailUseCase objects for Dagger, following the same shape as the lab
 * test factory. get() reads the repository provider and the coroutine dispatcher provider,
 * constructs the use case through newInstance, then passes it with an ElvarixHandleException from
 * the third provider to FlowUseCase_MembersInjector. The providers are kept for the life of the
 * factory and queried again on each get() call, which always yields a new object.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVaccinationOrderDetailUseCase_Factory implements Factory<GetVaccinationOrderDetailUseCase> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  /**
   * Supplies the second constructor argument, after the repository.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccinationOrderDetailUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetVaccinationOrderDetailUseCase get() {
    // Dependencies are read in constructor order, repository then dispatcher, before the object is
    // created.
    GetVaccinationOrderDetailUseCase instance = newInstance(orderDetailRepositoryProvider.get(), ioDispatcherProvider.get());
    // The handler is requested only after construction returns, so a throwing provider or
    // constructor leaves it unfetched.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetVaccinationOrderDetailUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Wraps the given providers without calling them; nothing is built until get() runs.
    return new GetVaccinationOrderDetailUseCase_Factory(orderDetailRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This does not inject members. The ElvarixHandleException member stays unset unless the caller
   * injects it separately.
   */
  public static GetVaccinationOrderDetailUseCase newInstance(
      OrderDetailRepository orderDetailRepository, CoroutineDispatcher ioDispatcher) {
    return new GetVaccinationOrderDetailUseCase(orderDetailRepository, ioDispatcher);
  }
}

/*
 * Builds GetLabTestOrderDetailUseCase objects for Dagger in two steps. First, get() takes the
 * repository and the coroutine dispatcher from their providers and passes them to newInstance.
 * Then it hands the new object, together with an ElvarixHandleException from the third provider,
 * to FlowUseCase_MembersInjector. The factory keeps all three providers and asks them again on
 * every get() call, and each call constructs a separate use case through new.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies GetLabTestOrderDetailUseCase to Dagger. The object is complete only after get()
 * returns, because the ElvarixHandleException member is set after the constructor runs.
 */
public final class GetLabTestOrderDetailUseCase_Factory implements Factory<GetLabTestOrderDetailUseCase> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  /**
   * Supplies the second constructor argument; keep it in this position, because newInstance takes
   * the repository first and then the dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLabTestOrderDetailUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLabTestOrderDetailUseCase get() {
    // The repository provider is read before the dispatcher provider, and both are read before the
    // handler provider.
    GetLabTestOrderDetailUseCase instance = newInstance(orderDetailRepositoryProvider.get(), ioDispatcherProvider.get());
    // This runs only after construction succeeds, so an exception from a provider or the
    // constructor stops get() before any handler is fetched.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLabTestOrderDetailUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Returns a new factory on each call; the factory holds the provider references it was given
    // and builds nothing until get() is called.
    return new GetLabTestOrderDetailUseCase_Factory(orderDetailRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This does not inject members. Callers using it directly must set the ElvarixHandleException
   * themselves.
   */
  public static GetLabTestOrderDetailUseCase newInstance(OrderDetailRepository orderDetailRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLabTestOrderDetailUseCase(orderDetailRepository, ioDispatcher);
  }
}

/*
 * Builds GetChatRoomByHsIdUseCase objects for dependency injection in two stages. The constructor
 * receives the order detail repository and the IO coroutine dispatcher, and afterwards the shared
 * ElvarixHandleException handler is set through FlowUseCase_MembersInjector. The three providers
 * are stored when the factory is made and are asked for values only when get() runs.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetChatRoomByHsIdUseCase_Factory implements Factory<GetChatRoomByHsIdUseCase> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetChatRoomByHsIdUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetChatRoomByHsIdUseCase get() {
    // Each call asks both providers for a value and builds a fresh use case with new, so this
    // factory keeps no instance between calls.
    GetChatRoomByHsIdUseCase instance = newInstance(orderDetailRepositoryProvider.get(), ioDispatcherProvider.get());
    // The handler is not a constructor parameter, so it can only be set once the object exists;
    // this must follow newInstance.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that stores the three providers without calling any of
   * them.
   */
  public static GetChatRoomByHsIdUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetChatRoomByHsIdUseCase_Factory(orderDetailRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Passes only the constructor arguments; the exception handler is not set here, so a direct
   * caller must inject it as get() does.
   */
  public static GetChatRoomByHsIdUseCase newInstance(OrderDetailRepository orderDetailRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetChatRoomByHsIdUseCase(orderDetailRepository, ioDispatcher);
  }
}

/*
 * Builds GetHealthPlanOrderDetailUseCase objects for dependency injection in two stages. Unlike
 * the sibling factories, the constructor takes only the order detail repository and no dispatcher,
 * and afterwards the shared ElvarixHandleException handler is set through
 * FlowUseCase_MembersInjector. Both providers are stored when the factory is made and are asked
 * for values only when get() runs.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthPlanOrderDetailUseCase_Factory implements Factory<GetHealthPlanOrderDetailUseCase> {
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanOrderDetailUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanOrderDetailUseCase get() {
    // Each call asks the repository provider once and builds a fresh use case with new, so no
    // instance is kept between calls.
    GetHealthPlanOrderDetailUseCase instance = newInstance(orderDetailRepositoryProvider.get());
    // The handler is not a constructor parameter, so it can only be set once the object exists;
    // this must follow newInstance.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanOrderDetailUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanOrderDetailUseCase_Factory(orderDetailRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Passes only the repository; the exception handler is not set here, so a direct caller must
   * inject it as get() does.
   */
  public static GetHealthPlanOrderDetailUseCase newInstance(
      OrderDetailRepository orderDetailRepository) {
    return new GetHealthPlanOrderDetailUseCase(orderDetailRepository);
  }
}

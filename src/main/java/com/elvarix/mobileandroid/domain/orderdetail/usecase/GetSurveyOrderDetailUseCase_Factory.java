/*
 * Creates GetSurveyOrderDetailUseCase objects for Dagger. get() constructs the use case from the
 * repository provider alone, then passes it, along with an ElvarixHandleException from the second
 * provider, to FlowUseCase_MembersInjector. Unlike the lab test and vaccination factories, this
 * one supplies no coroutine dispatcher. Every get() call builds a new object and queries both
 * providers again.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveyOrderDetailUseCase_Factory implements Factory<GetSurveyOrderDetailUseCase> {
  /**
   * The only dependency the constructor takes.
   */
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSurveyOrderDetailUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSurveyOrderDetailUseCase get() {
    // Construction comes first, so if the repository provider or the constructor throws, the
    // handler provider is never queried.
    GetSurveyOrderDetailUseCase instance = newInstance(orderDetailRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetSurveyOrderDetailUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // The provider order here matches the constructor: the repository first, then the handler.
    return new GetSurveyOrderDetailUseCase_Factory(orderDetailRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This does not inject members. The ElvarixHandleException must be set separately before use.
   */
  public static GetSurveyOrderDetailUseCase newInstance(OrderDetailRepository orderDetailRepository) {
    return new GetSurveyOrderDetailUseCase(orderDetailRepository);
  }
}

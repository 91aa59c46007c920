/*
 * Creates GetSurveyResultDetailUseCase objects for Dagger. get() constructs the use case from the
 * repository provider, then hands it, with an ElvarixHandleException from the second provider, to
 * FlowUseCase_MembersInjector. This uses the same repository type as the survey order factory and
 * likewise takes no dispatcher. Each get() call makes a new use case and queries both providers
 * again.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveyResultDetailUseCase_Factory implements Factory<GetSurveyResultDetailUseCase> {
  /**
   * Supplies the single constructor argument.
   */
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSurveyResultDetailUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSurveyResultDetailUseCase get() {
    // Only the repository is needed for construction; the handler is fetched after the object
    // exists.
    GetSurveyResultDetailUseCase instance = newInstance(orderDetailRepositoryProvider.get());
    // This is skipped if the line above throws, so a failed construction never consumes a handler
    // from the provider.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetSurveyResultDetailUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // The two providers are stored as given, in the same order as the constructor parameters.
    return new GetSurveyResultDetailUseCase_Factory(orderDetailRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This does not inject members. Callers must set the ElvarixHandleException themselves before the
   * use case runs.
   */
  public static GetSurveyResultDetailUseCase newInstance(
      OrderDetailRepository orderDetailRepository) {
    return new GetSurveyResultDetailUseCase(orderDetailRepository);
  }
}

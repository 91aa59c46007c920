/*
 * Creates GetSurveySubmitUseCase objects for Dagger. Unlike the other order detail factories in
 * this package, it needs a ProfileRepository alongside the OrderDetailRepository. get() reads both
 * repository providers, constructs the use case through newInstance, then passes it with an
 * ElvarixHandleException from the third provider to FlowUseCase_MembersInjector. Every get() call
 * repeats these steps and returns a new object.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSurveySubmitUseCase_Factory implements Factory<GetSurveySubmitUseCase> {
  /**
   * Supplies the first constructor argument.
   */
  private final Provider<OrderDetailRepository> orderDetailRepositoryProvider;

  /**
   * Supplies the second constructor argument; newInstance expects the order detail repository
   * first and the profile repository second.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSurveySubmitUseCase_Factory(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.orderDetailRepositoryProvider = orderDetailRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSurveySubmitUseCase get() {
    // The order detail repository is fetched before the profile repository, and both are fetched
    // before the handler.
    GetSurveySubmitUseCase instance = newInstance(orderDetailRepositoryProvider.get(), profileRepositoryProvider.get());
    // This runs only if construction succeeded; otherwise the exception propagates and no handler
    // is requested.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetSurveySubmitUseCase_Factory create(
      Provider<OrderDetailRepository> orderDetailRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Keeps the argument order of the constructor: the order detail repository, then the profile
    // repository, then the handler.
    return new GetSurveySubmitUseCase_Factory(orderDetailRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This does not inject members. Callers using it directly must set the ElvarixHandleException
   * themselves.
   */
  public static GetSurveySubmitUseCase newInstance(OrderDetailRepository orderDetailRepository,
      ProfileRepository profileRepository) {
    return new GetSurveySubmitUseCase(orderDetailRepository, profileRepository);
  }
}

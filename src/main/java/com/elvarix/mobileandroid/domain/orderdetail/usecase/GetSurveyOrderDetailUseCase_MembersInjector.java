/*
 * Completes an existing GetSurveyOrderDetailUseCase by fetching an ElvarixHandleException from its
 * provider and passing it, with the instance, to FlowUseCase_MembersInjector. This is the same
 * step the factory's get() performs after construction, made available for objects that did not
 * come from that factory.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a GetSurveyOrderDetailUseCase that has already been
 * constructed, such as one not built through its factory.
 */
public final class GetSurveyOrderDetailUseCase_MembersInjector implements MembersInjector<GetSurveyOrderDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSurveyOrderDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetSurveyOrderDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSurveyOrderDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSurveyOrderDetailUseCase instance) {
    // The provider is asked again on every call; nothing is cached between calls.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

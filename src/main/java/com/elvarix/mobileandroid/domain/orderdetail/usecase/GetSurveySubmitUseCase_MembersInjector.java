/*
 * Completes an existing GetSurveySubmitUseCase by fetching an ElvarixHandleException and passing
 * it, along with the instance, to FlowUseCase_MembersInjector. Neither repository is touched here,
 * because both are constructor arguments that only the factory supplies.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a GetSurveySubmitUseCase that has already been
 * constructed, such as one not built through its factory.
 */
public final class GetSurveySubmitUseCase_MembersInjector implements MembersInjector<GetSurveySubmitUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSurveySubmitUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetSurveySubmitUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSurveySubmitUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSurveySubmitUseCase instance) {
    // The provider is read once per call, so injecting the same instance twice fetches and passes
    // a handler twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

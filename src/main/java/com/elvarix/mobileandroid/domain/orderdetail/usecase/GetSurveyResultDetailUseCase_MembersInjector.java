/*
 * Supplies the ElvarixHandleException member to a GetSurveyResultDetailUseCase that has already
 * been constructed, delegating to the shared FlowUseCase_MembersInjector routine. Its single
 * provider is read afresh on each injectMembers call, so the value passed in is whatever the
 * provider returns at that moment.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException member on a GetSurveyResultDetailUseCase that has already been
 * constructed, such as one not built through its factory.
 */
public final class GetSurveyResultDetailUseCase_MembersInjector implements MembersInjector<GetSurveyResultDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSurveyResultDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetSurveyResultDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSurveyResultDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSurveyResultDetailUseCase instance) {
    // This is the same call the factory makes right after construction, so the two paths leave the
    // instance in matching form.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

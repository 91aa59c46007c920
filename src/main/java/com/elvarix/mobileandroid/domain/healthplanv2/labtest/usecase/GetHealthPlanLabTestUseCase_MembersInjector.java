/*
 * Sets the ElvarixHandleException on an already built GetHealthPlanLabTestUseCase. It uses the
 * same FlowUseCase_MembersInjector step that GetHealthPlanLabTestUseCase_Factory.get() takes after
 * calling the constructor.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthPlanLabTestUseCase_MembersInjector implements MembersInjector<GetHealthPlanLabTestUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanLabTestUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanLabTestUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanLabTestUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanLabTestUseCase instance) {
    // The handler is fetched from the provider each time injectMembers runs, not once when this
    // injector is created.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

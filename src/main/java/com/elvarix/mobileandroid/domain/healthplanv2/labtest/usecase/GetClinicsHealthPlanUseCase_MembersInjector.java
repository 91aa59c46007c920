/*
 * Sets the ElvarixHandleException on a GetClinicsHealthPlanUseCase object that already exists. It
 * makes the same FlowUseCase_MembersInjector call that GetClinicsHealthPlanUseCase_Factory.get()
 * makes right after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetClinicsHealthPlanUseCase_MembersInjector implements MembersInjector<GetClinicsHealthPlanUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetClinicsHealthPlanUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetClinicsHealthPlanUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetClinicsHealthPlanUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetClinicsHealthPlanUseCase instance) {
    // The provider is asked on every call, so injecting twice may hand over two different handler
    // objects, depending on how the provider is bound.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Injects the exception handler into a GetHealthPlanValidationStartConsultUseCase created
 * elsewhere, for example one built with the factory's newInstance, which sets only the repository.
 * Only this one member is handled, and the assignment itself is done by
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthPlanValidationStartConsultUseCase_MembersInjector implements MembersInjector<GetHealthPlanValidationStartConsultUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanValidationStartConsultUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanValidationStartConsultUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanValidationStartConsultUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanValidationStartConsultUseCase instance) {
    // Calling get on the provider each time means the handler is resolved lazily, at injection
    // time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

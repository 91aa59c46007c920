/*
 * Sets the exception handler on an existing GetHealthPlanDetailsUseCase by delegating to
 * FlowUseCase_MembersInjector. This matches what the factory does after construction.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHealthPlanDetailsUseCase_MembersInjector implements MembersInjector<GetHealthPlanDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Works the same as the constructor, but exposes the result as the MembersInjector interface.
  public static MembersInjector<GetHealthPlanDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  // The provider is read on every call, so repeating the call on one instance passes the handler
  // again.
  @Override
  public void injectMembers(GetHealthPlanDetailsUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the ElvarixHandleException handler on a GetHealthPlanOrderDetailUseCase that already
 * exists, filling only its injectable member rather than building it. The work goes through
 * FlowUseCase_MembersInjector, the same call the factory makes after construction.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthPlanOrderDetailUseCase_MembersInjector implements MembersInjector<GetHealthPlanOrderDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanOrderDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanOrderDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanOrderDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanOrderDetailUseCase instance) {
    // Asks the provider for a handler on every call, so injecting two instances calls the provider
    // twice.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

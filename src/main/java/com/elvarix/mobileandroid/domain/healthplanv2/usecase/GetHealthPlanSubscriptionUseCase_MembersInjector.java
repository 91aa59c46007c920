/*
 * Performs member injection on an already built GetHealthPlanSubscriptionUseCase and sets only its
 * exception handler. The repository and dispatcher are constructor arguments, so they are absent
 * here and must come from whoever created the object.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthPlanSubscriptionUseCase_MembersInjector implements MembersInjector<GetHealthPlanSubscriptionUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanSubscriptionUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanSubscriptionUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanSubscriptionUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanSubscriptionUseCase instance) {
    // The handler is fetched at call time and handed to FlowUseCase_MembersInjector, which does
    // the actual assignment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

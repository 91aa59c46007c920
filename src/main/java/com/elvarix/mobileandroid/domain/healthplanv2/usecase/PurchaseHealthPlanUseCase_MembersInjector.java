/*
 * Sets the exception handler on an existing PurchaseHealthPlanUseCase by taking one from the
 * stored provider and passing both to FlowUseCase_MembersInjector; create only wraps the provider
 * in a new injector.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseHealthPlanUseCase_MembersInjector implements MembersInjector<PurchaseHealthPlanUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public PurchaseHealthPlanUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<PurchaseHealthPlanUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new PurchaseHealthPlanUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(PurchaseHealthPlanUseCase instance) {
    // Repository injection is not part of this step and happens only through the constructor, so
    // an object built without a repository cannot gain one here.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

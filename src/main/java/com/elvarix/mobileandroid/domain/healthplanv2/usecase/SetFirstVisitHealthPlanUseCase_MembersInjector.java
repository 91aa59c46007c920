/*
 * Injects the exception handler into an existing SetFirstVisitHealthPlanUseCase through
 * CoroutineUseCase_MembersInjector, the same call its factory makes after construction, so both
 * paths fill the same member.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetFirstVisitHealthPlanUseCase_MembersInjector implements MembersInjector<SetFirstVisitHealthPlanUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetFirstVisitHealthPlanUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetFirstVisitHealthPlanUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetFirstVisitHealthPlanUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetFirstVisitHealthPlanUseCase instance) {
    // The provider is queried on each call, and the returned handler is passed straight to the
    // shared injector, which performs the assignment.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

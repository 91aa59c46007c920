/*
 * Holds one ElvarixHandleException provider. When injectMembers is called, it reads a value from
 * that provider and passes it, with the target, to CoroutineUseCase_MembersInjector. The
 * repository passed at construction is never touched.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into GetFirstVisitHealthPlanUseCase, through
 * CoroutineUseCase_MembersInjector. This repeats the second step of its factory.
 */
public final class GetFirstVisitHealthPlanUseCase_MembersInjector implements MembersInjector<GetFirstVisitHealthPlanUseCase> {
  /**
   * Stored unresolved; it is only read when injectMembers runs.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFirstVisitHealthPlanUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetFirstVisitHealthPlanUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFirstVisitHealthPlanUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFirstVisitHealthPlanUseCase instance) {
    // Each call requests a value from the provider again instead of keeping the first one.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

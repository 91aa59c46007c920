/*
 * Creates GetFirstVisitHealthPlanUseCase instances from HealthPlanV2Repository. get() constructs
 * through newInstance and then sets ElvarixHandleException via CoroutineUseCase_MembersInjector;
 * the GetConfig and active-plan factories in this package use FlowUseCase_MembersInjector instead.
 * Providers are stored at construction and read only during get().
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstVisitHealthPlanUseCase_Factory implements Factory<GetFirstVisitHealthPlanUseCase> {
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFirstVisitHealthPlanUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFirstVisitHealthPlanUseCase get() {
    GetFirstVisitHealthPlanUseCase instance = newInstance(healthPlanV2RepositoryProvider.get());
    // Injection must come after construction because it needs the instance. Every get() call
    // repeats both steps and returns a new object.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFirstVisitHealthPlanUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFirstVisitHealthPlanUseCase_Factory(healthPlanV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns the use case without ElvarixHandleException; callers outside get() must inject it
   * themselves.
   */
  public static GetFirstVisitHealthPlanUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository) {
    return new GetFirstVisitHealthPlanUseCase(healthPlanV2Repository);
  }
}

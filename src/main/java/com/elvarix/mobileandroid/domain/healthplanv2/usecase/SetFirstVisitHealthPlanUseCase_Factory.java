/*
 * Builds SetFirstVisitHealthPlanUseCase objects for Dagger by constructing them with a repository
 * and then injecting the exception handler. Unlike the flow-based use cases around it, the handler
 * is set through CoroutineUseCase_MembersInjector, so the member filled is the one that injector
 * handles rather than the FlowUseCase one.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirstVisitHealthPlanUseCase_Factory implements Factory<SetFirstVisitHealthPlanUseCase> {
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetFirstVisitHealthPlanUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetFirstVisitHealthPlanUseCase get() {
    SetFirstVisitHealthPlanUseCase instance = newInstance(healthPlanV2RepositoryProvider.get());
    // Runs after the constructor returns, so the handler member is unset during construction; the
    // injector named here decides which member receives the handler.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetFirstVisitHealthPlanUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetFirstVisitHealthPlanUseCase_Factory(healthPlanV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Creates the object without the handler; get adds it afterwards.
   */
  public static SetFirstVisitHealthPlanUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository) {
    return new SetFirstVisitHealthPlanUseCase(healthPlanV2Repository);
  }
}

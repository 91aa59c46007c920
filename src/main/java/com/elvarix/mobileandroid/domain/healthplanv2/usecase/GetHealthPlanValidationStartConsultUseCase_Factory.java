/*
 * Produces GetHealthPlanValidationStartConsultUseCase instances for Dagger. get asks the
 * repository provider for a repository, constructs the use case through newInstance, then injects
 * the exception handler as a member through FlowUseCase_MembersInjector before returning it. The
 * static create wraps the two providers in a new factory, while newInstance builds a bare instance
 * whose handler member has not been injected.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthPlanValidationStartConsultUseCase_Factory implements Factory<GetHealthPlanValidationStartConsultUseCase> {
  private final Provider<HealthPlanV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanValidationStartConsultUseCase_Factory(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanValidationStartConsultUseCase get() {
    // Keep this order: the handler can only be injected into an object that exists, so the
    // constructor call has to come before the member injection below.
    GetHealthPlanValidationStartConsultUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanValidationStartConsultUseCase_Factory create(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanValidationStartConsultUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetHealthPlanValidationStartConsultUseCase newInstance(
      HealthPlanV2Repository repository) {
    return new GetHealthPlanValidationStartConsultUseCase(repository);
  }
}

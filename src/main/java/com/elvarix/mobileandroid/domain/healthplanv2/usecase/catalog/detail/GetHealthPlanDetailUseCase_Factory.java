/*
 * Builds GetHealthPlanDetailUseCase objects for Dagger in two steps: a HealthPlanV2Repository goes
 * in through the constructor, then an ElvarixHandleException is attached through the
 * FlowUseCase_MembersInjector helper. create pairs the two providers into a factory. get resolves
 * both providers and runs the two steps in that order. newInstance performs only the constructor
 * step.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase.catalog.detail;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthPlanDetailUseCase_Factory implements Factory<GetHealthPlanDetailUseCase> {
  private final Provider<HealthPlanV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanDetailUseCase_Factory(Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanDetailUseCase get() {
    // The constructor step has to come first, because the handler can only be attached to an
    // object that exists, so the constructor itself runs without a handler. Each get call builds a
    // fresh use case, since newInstance always calls new.
    GetHealthPlanDetailUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanDetailUseCase_Factory create(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanDetailUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * No handler is attached on this path, so a result from here lacks one until an injector sets
   * it.
   */
  public static GetHealthPlanDetailUseCase newInstance(HealthPlanV2Repository repository) {
    return new GetHealthPlanDetailUseCase(repository);
  }
}

/*
 * Supplies GetHealthPlanCatalogUseCase instances on request. Each get() call reads the repository
 * provider and builds a new object through newInstance. It then reads the exception provider and
 * applies the value through FlowUseCase_MembersInjector. No value is resolved when the factory
 * itself is created; both providers are only called inside get().
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetHealthPlanCatalogUseCase from HealthPlanV2Repository. ElvarixHandleException is
 * injected through FlowUseCase_MembersInjector after construction.
 */
public final class GetHealthPlanCatalogUseCase_Factory implements Factory<GetHealthPlanCatalogUseCase> {
  /**
   * Its provider is read before the exception provider on every get() call.
   */
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanCatalogUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanCatalogUseCase get() {
    GetHealthPlanCatalogUseCase instance = newInstance(healthPlanV2RepositoryProvider.get());
    // Runs only after construction because it needs the instance. If the exception provider throws
    // here, the object already built is discarded and the exception propagates.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static GetHealthPlanCatalogUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanCatalogUseCase_Factory(healthPlanV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance without ElvarixHandleException. get() and the member injection step are
   * what set it.
   */
  public static GetHealthPlanCatalogUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository) {
    return new GetHealthPlanCatalogUseCase(healthPlanV2Repository);
  }
}

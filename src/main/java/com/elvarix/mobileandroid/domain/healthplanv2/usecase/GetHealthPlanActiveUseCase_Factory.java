/*
 * Creates GetHealthPlanActiveUseCase instances. get() reads the HealthPlanV2Repository provider
 * and constructs through newInstance. It then reads the ElvarixHandleException provider and sets
 * the value via FlowUseCase_MembersInjector before returning. Both providers are kept from
 * construction and read only inside get().
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthPlanActiveUseCase_Factory implements Factory<GetHealthPlanActiveUseCase> {
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanActiveUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanActiveUseCase get() {
    GetHealthPlanActiveUseCase instance = newInstance(healthPlanV2RepositoryProvider.get());
    // Needs the constructed instance, so it runs after newInstance; without it the returned use
    // case would lack ElvarixHandleException.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it stores the providers without reading them.
   */
  public static GetHealthPlanActiveUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanActiveUseCase_Factory(healthPlanV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs with the repository only and performs no member injection.
   */
  public static GetHealthPlanActiveUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository) {
    return new GetHealthPlanActiveUseCase(healthPlanV2Repository);
  }
}

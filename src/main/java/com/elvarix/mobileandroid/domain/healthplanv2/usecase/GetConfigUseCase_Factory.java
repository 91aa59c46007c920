/*
 * Supplies GetConfigUseCase instances. get() takes the HealthPlanV2Repository from its provider,
 * constructs through newInstance, then sets ElvarixHandleException with
 * FlowUseCase_MembersInjector and returns the result. The providers are kept from construction and
 * only read inside get().
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetConfigUseCase from HealthPlanV2Repository, not the questionnaire repository.
 * ElvarixHandleException is set after construction.
 */
public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  /**
   * Read once per get() call.
   */
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetConfigUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // The repository provider is read before the exception provider. If either throws, the
    // exception propagates and get() returns nothing.
    GetConfigUseCase instance = newInstance(healthPlanV2RepositoryProvider.get());
    // Without this step, the instance returned by get() would lack ElvarixHandleException, because
    // newInstance does not set it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetConfigUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetConfigUseCase_Factory(healthPlanV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs with the repository only; a caller using this directly gets an object without
   * ElvarixHandleException until it is injected.
   */
  public static GetConfigUseCase newInstance(HealthPlanV2Repository healthPlanV2Repository) {
    return new GetConfigUseCase(healthPlanV2Repository);
  }
}

/*
 * Supplies GetHealthPlanDetailsUseCase instances. get() constructs one with the repository, then
 * sets its exception handler through FlowUseCase_MembersInjector rather than the coroutine variant
 * used by the announcement use cases. Each call yields a new object.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHealthPlanDetailsUseCase_Factory implements Factory<GetHealthPlanDetailsUseCase> {
  // This provider is read once per get(), and its scope decides whether use cases share a
  // repository.
  private final Provider<HealthPlanRepository> healthPlanRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanDetailsUseCase_Factory(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanRepositoryProvider = healthPlanRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // The providers are read in order, repository then handler, so a failure in the repository
  // provider stops before the handler is requested.
  @Override
  public GetHealthPlanDetailsUseCase get() {
    GetHealthPlanDetailsUseCase instance = newInstance(healthPlanRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanDetailsUseCase_Factory create(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanDetailsUseCase_Factory(healthPlanRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // This skips member injection, so the returned use case lacks its handler until injectMembers or
  // the factory's get() supplies it.
  public static GetHealthPlanDetailsUseCase newInstance(HealthPlanRepository healthPlanRepository) {
    return new GetHealthPlanDetailsUseCase(healthPlanRepository);
  }
}

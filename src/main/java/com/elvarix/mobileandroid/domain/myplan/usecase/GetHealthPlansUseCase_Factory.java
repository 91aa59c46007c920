/*
 * Supplies GetHealthPlansUseCase instances. get() builds one from the repository provider, then
 * passes the handler to FlowUseCase_MembersInjector, using the same steps and order as the details
 * use case factory. Nothing is cached between calls.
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
public final class GetHealthPlansUseCase_Factory implements Factory<GetHealthPlansUseCase> {
  // The scope of this provider, not the factory, decides whether instances share one repository.
  private final Provider<HealthPlanRepository> healthPlanRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlansUseCase_Factory(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanRepositoryProvider = healthPlanRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Handler injection must follow construction because it acts on the finished instance.
  @Override
  public GetHealthPlansUseCase get() {
    GetHealthPlansUseCase instance = newInstance(healthPlanRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  // Static equivalent of the constructor, letting callers wire the providers without calling new.
  public static GetHealthPlansUseCase_Factory create(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlansUseCase_Factory(healthPlanRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Calls the constructor only, so no handler is set.
  public static GetHealthPlansUseCase newInstance(HealthPlanRepository healthPlanRepository) {
    return new GetHealthPlansUseCase(healthPlanRepository);
  }
}

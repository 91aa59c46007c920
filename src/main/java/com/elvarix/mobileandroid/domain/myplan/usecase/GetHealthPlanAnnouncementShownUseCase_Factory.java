/*
 * Supplies GetHealthPlanAnnouncementShownUseCase instances to Dagger. Each get() builds one from
 * the repository provider, then hands it the exception handler through
 * CoroutineUseCase_MembersInjector. Nothing is cached here, so whether instances share anything
 * depends on how the providers passed in are scoped.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHealthPlanAnnouncementShownUseCase_Factory implements Factory<GetHealthPlanAnnouncementShownUseCase> {
  // This provider is read on every get(), so its scope decides whether use cases share one
  // repository.
  private final Provider<HealthPlanRepository> healthPlanRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanAnnouncementShownUseCase_Factory(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanRepositoryProvider = healthPlanRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Construction comes first and handler injection afterwards, so the handler has not been set yet
  // while the constructor runs.
  @Override
  public GetHealthPlanAnnouncementShownUseCase get() {
    GetHealthPlanAnnouncementShownUseCase instance = newInstance(healthPlanRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanAnnouncementShownUseCase_Factory create(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanAnnouncementShownUseCase_Factory(healthPlanRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // This only calls the constructor, so an instance made here has no handler until a members
  // injector sets one.
  public static GetHealthPlanAnnouncementShownUseCase newInstance(
      HealthPlanRepository healthPlanRepository) {
    return new GetHealthPlanAnnouncementShownUseCase(healthPlanRepository);
  }
}

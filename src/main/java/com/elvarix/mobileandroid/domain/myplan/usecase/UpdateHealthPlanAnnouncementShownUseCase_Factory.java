/*
 * Supplies UpdateHealthPlanAnnouncementShownUseCase instances. get() builds one from the
 * repository provider, then sets its handler through CoroutineUseCase_MembersInjector, as the
 * announcement-shown reader does; the two plan-reading use cases go through
 * FlowUseCase_MembersInjector instead. Each get() returns a new object.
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
public final class UpdateHealthPlanAnnouncementShownUseCase_Factory implements Factory<UpdateHealthPlanAnnouncementShownUseCase> {
  // Queried on each get(); the provider's scope decides whether the update and read use cases
  // reach the same repository instance.
  private final Provider<HealthPlanRepository> healthPlanRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateHealthPlanAnnouncementShownUseCase_Factory(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanRepositoryProvider = healthPlanRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  // Construction comes before handler injection; reversing them would call the injector on an
  // object that does not exist yet.
  @Override
  public UpdateHealthPlanAnnouncementShownUseCase get() {
    UpdateHealthPlanAnnouncementShownUseCase instance = newInstance(healthPlanRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateHealthPlanAnnouncementShownUseCase_Factory create(
      Provider<HealthPlanRepository> healthPlanRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateHealthPlanAnnouncementShownUseCase_Factory(healthPlanRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // This bypasses member injection, so callers must inject the handler themselves.
  public static UpdateHealthPlanAnnouncementShownUseCase newInstance(
      HealthPlanRepository healthPlanRepository) {
    return new UpdateHealthPlanAnnouncementShownUseCase(healthPlanRepository);
  }
}

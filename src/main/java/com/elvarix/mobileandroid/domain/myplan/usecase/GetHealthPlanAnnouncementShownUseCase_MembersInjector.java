/*
 * Sets the exception handler on a GetHealthPlanAnnouncementShownUseCase that already exists, for
 * objects not built through the factory. It routes to CoroutineUseCase_MembersInjector, which is
 * the same call the factory makes after construction.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHealthPlanAnnouncementShownUseCase_MembersInjector implements MembersInjector<GetHealthPlanAnnouncementShownUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanAnnouncementShownUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanAnnouncementShownUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanAnnouncementShownUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  // The provider is read again on each call, so injecting the same instance twice may pass a
  // different handler if the provider is unscoped.
  @Override
  public void injectMembers(GetHealthPlanAnnouncementShownUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

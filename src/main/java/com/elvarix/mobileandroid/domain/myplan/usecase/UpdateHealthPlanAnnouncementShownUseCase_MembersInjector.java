/*
 * Sets the exception handler on an existing UpdateHealthPlanAnnouncementShownUseCase via
 * CoroutineUseCase_MembersInjector. This is the same step the factory performs right after
 * construction.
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
public final class UpdateHealthPlanAnnouncementShownUseCase_MembersInjector implements MembersInjector<UpdateHealthPlanAnnouncementShownUseCase> {
  // Left unread until injectMembers runs, so creating this injector does not request a handler.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateHealthPlanAnnouncementShownUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateHealthPlanAnnouncementShownUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateHealthPlanAnnouncementShownUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  // Every call reads the provider again, so calling this twice on one instance passes the handler
  // twice, possibly a different object each time if the provider is unscoped.
  @Override
  public void injectMembers(UpdateHealthPlanAnnouncementShownUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Assigns the handler to a RescheduleTimeslotsUseCase that has already been constructed. It uses
 * the FlowUseCase setter, the same one the factory uses after construction. The consultation
 * repository stays whatever the constructor received.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RescheduleTimeslotsUseCase_MembersInjector implements MembersInjector<RescheduleTimeslotsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RescheduleTimeslotsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RescheduleTimeslotsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RescheduleTimeslotsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RescheduleTimeslotsUseCase instance) {
    // One provider lookup per call; calling this again on the same object overwrites its previous
    // handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

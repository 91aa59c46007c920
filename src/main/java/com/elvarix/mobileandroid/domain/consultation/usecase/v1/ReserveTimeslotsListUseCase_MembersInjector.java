/*
 * Injects the handler into a ReserveTimeslotsListUseCase created elsewhere, through the base-class
 * setter in FlowUseCase_MembersInjector. The repository passed at construction is left as it is.
 * The stored provider is queried each time injectMembers runs, not when the injector is created.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveTimeslotsListUseCase_MembersInjector implements MembersInjector<ReserveTimeslotsListUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ReserveTimeslotsListUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ReserveTimeslotsListUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ReserveTimeslotsListUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ReserveTimeslotsListUseCase instance) {
    // The handler is taken from the provider at this moment, so it is fetched each time this runs.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

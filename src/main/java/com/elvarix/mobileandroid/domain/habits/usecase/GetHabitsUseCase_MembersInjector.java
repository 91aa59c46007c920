/*
 * Adds the ElvarixHandleException to a GetHabitsUseCase built elsewhere, using one provider that
 * is read on each injectMembers call. The repository and dispatcher are untouched, since they were
 * fixed by the constructor.
 */
package com.elvarix.mobileandroid.domain.habits.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHabitsUseCase_MembersInjector implements MembersInjector<GetHabitsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHabitsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHabitsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHabitsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHabitsUseCase instance) {
    // Calling this twice on one instance passes the handler again.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

/*
 * Sets the exception handler member on an existing UpdateHealthPlanExerciseUseCase by passing a
 * handler from its provider to FlowUseCase_MembersInjector, the same step the factory's get
 * performs after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateHealthPlanExerciseUseCase_MembersInjector implements MembersInjector<UpdateHealthPlanExerciseUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateHealthPlanExerciseUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateHealthPlanExerciseUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateHealthPlanExerciseUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdateHealthPlanExerciseUseCase instance) {
    // Only the handler is injected here; the repository must already have been given to the
    // constructor.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

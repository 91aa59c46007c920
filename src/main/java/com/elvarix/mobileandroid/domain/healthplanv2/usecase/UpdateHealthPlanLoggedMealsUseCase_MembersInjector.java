/*
 * Attaches an ElvarixHandleException to an UpdateHealthPlanLoggedMealsUseCase that already exists,
 * through Dagger's MembersInjector contract. create wraps a handler provider in an injector. Each
 * later injectMembers call asks that provider for a value and passes it, with the target, to the
 * shared FlowUseCase_MembersInjector helper.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateHealthPlanLoggedMealsUseCase_MembersInjector implements MembersInjector<UpdateHealthPlanLoggedMealsUseCase> {
  /**
   * Kept as a provider rather than a resolved handler, so the handler is looked up at injection
   * time, once per injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateHealthPlanLoggedMealsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateHealthPlanLoggedMealsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateHealthPlanLoggedMealsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdateHealthPlanLoggedMealsUseCase instance) {
    // Only the handler member is set here; the constructor arguments of the use case are the
    // factory's job.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}

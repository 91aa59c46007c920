/*
 * Supplies UpdateHealthPlanLoggedMealsUseCase instances to Dagger, building each one with a
 * repository from its provider and then setting the exception handler member through
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHealthPlanLoggedMealsUseCase_Factory implements Factory<UpdateHealthPlanLoggedMealsUseCase> {
  private final Provider<HealthPlanV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateHealthPlanLoggedMealsUseCase_Factory(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateHealthPlanLoggedMealsUseCase get() {
    // Constructor injection happens first because the member can only be assigned to an existing
    // object.
    UpdateHealthPlanLoggedMealsUseCase instance = newInstance(repositoryProvider.get());
    // Each get fetches a handler anew; whether objects share one depends on the handler's binding
    // scope.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateHealthPlanLoggedMealsUseCase_Factory create(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateHealthPlanLoggedMealsUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset, so code that calls newInstance directly must perform the member
   * injection itself.
   */
  public static UpdateHealthPlanLoggedMealsUseCase newInstance(
      HealthPlanV2Repository repository) {
    return new UpdateHealthPlanLoggedMealsUseCase(repository);
  }
}

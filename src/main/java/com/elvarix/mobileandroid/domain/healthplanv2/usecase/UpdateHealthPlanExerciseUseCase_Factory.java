/*
 * Creates UpdateHealthPlanExerciseUseCase instances for Dagger: get obtains a repository, builds
 * the use case with it, then injects the exception handler through FlowUseCase_MembersInjector.
 * create and newInstance are static entry points for building the factory, or a bare instance,
 * without an existing factory object.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHealthPlanExerciseUseCase_Factory implements Factory<UpdateHealthPlanExerciseUseCase> {
  /**
   * Queried once per get call, so each created use case receives whatever repository the binding
   * yields at that time.
   */
  private final Provider<HealthPlanV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateHealthPlanExerciseUseCase_Factory(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateHealthPlanExerciseUseCase get() {
    UpdateHealthPlanExerciseUseCase instance = newInstance(repositoryProvider.get());
    // Done after construction and before the return, so callers of get never see the object
    // without its handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateHealthPlanExerciseUseCase_Factory create(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateHealthPlanExerciseUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static UpdateHealthPlanExerciseUseCase newInstance(HealthPlanV2Repository repository) {
    return new UpdateHealthPlanExerciseUseCase(repository);
  }
}

/*
 * Builds GetHealthPlanExerciseUseCase objects for Dagger in two steps: the repository goes in
 * through the constructor, then the exception handler is set as a member on the new object. The
 * static create and newInstance let callers build a factory or an instance without going through
 * get.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHealthPlanExerciseUseCase_Factory implements Factory<GetHealthPlanExerciseUseCase> {
  private final Provider<HealthPlanV2Repository> repositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanExerciseUseCase_Factory(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanExerciseUseCase get() {
    // Constructor injection must come first; the handler member is only assigned after the object
    // exists, so it is not yet set while the constructor runs.
    GetHealthPlanExerciseUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanExerciseUseCase_Factory create(
      Provider<HealthPlanV2Repository> repositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanExerciseUseCase_Factory(repositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetHealthPlanExerciseUseCase newInstance(HealthPlanV2Repository repository) {
    return new GetHealthPlanExerciseUseCase(repository);
  }
}
